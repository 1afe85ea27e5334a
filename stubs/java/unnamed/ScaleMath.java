// Stand-in for material3's predictive-back sheet scale (calculatePredictiveBackScaleX/Y) and PredictiveBackChildTransformOrigin.
package unnamed;

public final class ScaleMath {
    /** TransformOrigin(0.5f, 0f), packed pivot fractions (x high, y low). */
    public static final long defaultOrigin = (long) Float.floatToRawIntBits(0.5f) << 32;

    private ScaleMath() {
    }

    /** The stand-in layer has no size to shrink against, so the sheet stays at full scale. */
    public static float targetExtent(LayerScope layer, float progress) {
        return 1.0f;
    }

    /** The stand-in layer has no size to shrink against, so the sheet stays at full scale. */
    public static float sourceExtent(LayerScope layer, float progress) {
        return 1.0f;
    }
}
