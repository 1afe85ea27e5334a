// Stand-in for kotlinx.coroutines' systemProp(name, default, min, max) with defaults (min 1, max Int.MAX_VALUE for mask bits 4 and 8):
// hands on to it.
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class SystemProps {
    private SystemProps() {
    }

    public static int intProperty(int defaultValue, int mask, String name) {
        return SystemPropsKt.systemProp(name, defaultValue, 1, Integer.MAX_VALUE);
    }
}
