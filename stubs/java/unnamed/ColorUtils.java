// Stand-in for the renamed androidx.core ColorUtils: hands on to androidx.core.graphics.ColorUtils.
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
