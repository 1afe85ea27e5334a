// Stand-in for Compose foundation's CornerRadius.shrink (BorderKt): each axis less the value, not below 0.
package unnamed;

public final class CornerUtils {
    private CornerUtils() {
    }

    public static long shrink(float value, long cornerRadius) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) cornerRadius) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
