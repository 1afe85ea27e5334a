// Stand-in for the Compose TransformOrigin(pivotX, pivotY) constructor, packed as two float bit patterns.
package unnamed;

public final class Origins {
    private Origins() {
    }

    public static long of(float pivotX, float pivotY) {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xffffffffL);
    }
}
