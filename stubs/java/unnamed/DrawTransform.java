// Stand-in for Compose's DrawTransform: translates and scales the draw params' canvas.
package unnamed;

public final class DrawTransform {
    private final DrawParams params;

    public DrawTransform(DrawParams params) {
        this.params = params;
    }

    public void translate(float left, float top) {
        params.canvas.translate(left, top);
    }

    /** The pivot is a packed Offset (x high, y low). */
    public void scale(float scaleX, float scaleY, long pivot) {
        params.canvas.scale(scaleX, scaleY,
                Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
