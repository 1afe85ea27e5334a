// Stand-in for a library holder of a static flags value, and for Material3 calculatePredictiveBackScaleX / ScaleY (which need the layer's density).
package unnamed;

public final class Flags {
    public static int value;

    private Flags() {
    }

    public static float scaledX(TransformScope scope, float progress) {
        // Throws; Material3 returns a scale.
        throw new UnsupportedOperationException("ModalBottomSheet predictive-back scaleX");
    }

    public static float scaledY(TransformScope scope, float progress) {
        throw new UnsupportedOperationException("ModalBottomSheet predictive-back scaleY");
    }
}
