// Stand-in for colour helpers under one renamed name: androidx.core's ColorUtils.compositeColors, and
// Compose's Color.Black and Color.copy(alpha) on packed sRGB colours.
package unnamed;

public final class ColorUtils {
    /** Opaque black: ARGB 0xFF000000 in the high 32 bits, sRGB color space id 0 in the low bits. */
    public static final long black = 0xFF000000L << 32;

    private ColorUtils() {
    }

    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }

    /** The same sRGB color with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        // Treats every colour as sRGB; Compose's copy(alpha) keeps other colour spaces' alpha
        // elsewhere in the long.
        long a = (long) (Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f + 0.5f);
        return (a << 56) | (color & 0x00FFFFFFFFFFFFFFL);
    }
}
