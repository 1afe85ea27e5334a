// Stand-in for Compose's Color helpers: Color.Black and Color.copy(alpha) on packed sRGB colors.
package unnamed;

public final class ColorUtils {
    /** Opaque black: ARGB 0xFF000000 in the high 32 bits, sRGB color space id 0 in the low bits. */
    public static final long black = 0xFF000000L << 32;

    private ColorUtils() {
    }

    /** The same sRGB color with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        long a = (long) (Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f + 0.5f);
        return (a << 56) | (color & 0x00FFFFFFFFFFFFFFL);
    }
}
