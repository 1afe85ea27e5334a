// Stand-in for the comparator that kotlin.comparisons.compareBy(vararg selectors) returns.
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class FunctionComparator implements Comparator<Object> {
    private final Function1[] selectors;

    /** kind is the merged lambda's case; 0 is compareBy. */
    public FunctionComparator(int kind, Function1[] selectors) {
        // kind is ignored: every instance compares like compareBy.
        this.selectors = selectors;
    }

    @Override
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValuesBy(first, second, selectors);
    }
}
