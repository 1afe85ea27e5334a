// Stand-in for Compose text's TextGeometricTransform as its saver restores it: scaleX and skewX.
package unnamed;

public final class FloatPair {
    public final float scaleX;
    public final float skewX;

    public FloatPair(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
