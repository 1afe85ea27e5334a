// Stand-in for Compose text's LineHeightStyle.Alignment: its top ratio, which must be within 0..1 or -1 (proportional).
package unnamed;

public final class FloatValue {
    /** Alignment.Proportional. */
    public static final float DEFAULT = -1.0f;

    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    public static void check(float topRatio) {
        if (!(topRatio >= 0.0f && topRatio <= 1.0f) && topRatio != -1.0f) {
            throw new IllegalStateException("topRatio should be in [0..1] range or -1");
        }
    }
}
