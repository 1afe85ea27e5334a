// Stand-in for the buildList {} expansion of kotlin.collections (createListBuilder / build).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static StringList createListBuilder() {
        return new StringList();
    }

    public static List<String> build(StringList builder) {
        return Collections.unmodifiableList(builder);
    }
}
