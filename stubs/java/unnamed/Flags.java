// Stand-in for Material3 calculatePredictiveBackScaleX / ScaleY, which need the layer's density.
package unnamed;

public final class Flags {
    private Flags() {
    }

    public static float scaledX(TransformScope scope, float progress) {
        throw new UnsupportedOperationException("ModalBottomSheet predictive-back scaleX");
    }

    public static float scaledY(TransformScope scope, float progress) {
        throw new UnsupportedOperationException("ModalBottomSheet predictive-back scaleY");
    }
}
