// Stand-in for foundation-layout's LayoutWeightElement (RowScope/ColumnScope.weight) as renamed in the build.
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class WeightModifier extends DelegatingModifier {
    public WeightModifier(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
