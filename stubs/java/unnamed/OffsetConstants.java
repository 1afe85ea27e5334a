// Stand-in for foundation's UnspecifiedAnimationVector2D: the vector of an unspecified Offset (both halves NaN).
package unnamed;

public final class OffsetConstants {
    public static final AnimVector2D UNSPECIFIED = new AnimVector2D(Float.NaN, Float.NaN);

    private OffsetConstants() {
    }
}
