// Stand-in for the Compose geometry Size/Offset times operator on a packed pair of floats.
package unnamed;

public final class PackedPoint {
    private PackedPoint() {
    }

    public static long times(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
