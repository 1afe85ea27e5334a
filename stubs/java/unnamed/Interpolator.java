// Stand-in for Compose's TextUnit packing: a unit type (high bits) with a float value (low 32 bits).
package unnamed;

public final class Interpolator {
    private Interpolator() {
    }

    public static long lerp(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
