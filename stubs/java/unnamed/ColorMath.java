// Stand-in for material-color-utilities' ColorUtils as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    public static int argbFromXyz(float x, float y, float z) {
        return androidx.core.graphics.ColorUtils.XYZToColor(x, y, z);
    }
}
