// Stand-in for Compose ui's Velocity operations on the packed form (x in the high 32 bits, y in the low): times, x, y.
package unnamed;

public final class VelocityMath {
    private VelocityMath() {
    }

    public static long times(float factor, long velocity) {
        return pack(xOf(velocity) * factor, yOf(velocity) * factor);
    }

    public static float xOf(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float yOf(long velocity) {
        return Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL));
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
