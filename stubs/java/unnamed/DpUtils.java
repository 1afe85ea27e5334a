// Stand-in for Compose's Dp equality on raw dp values.
package unnamed;

public final class DpUtils {
    private DpUtils() {
    }

    public static boolean isSame(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
