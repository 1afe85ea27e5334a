// Stand-in for Compose's KeyframesSpec.KeyframesSpecConfig<Float>: the duration and the keyframes a keyframes { } block sets.
package unnamed;

import androidx.compose.animation.core.Easing;

public final class KeyframesSpecConfig {
    public int duration;

    /** A value at a time, with the easing that runs from it (Compose's KeyframeEntity). */
    public static final class Keyframe {
        public Easing easing;
    }

    /**
     * Records nothing, unlike KeyframesSpecConfig.
     */
    public Keyframe keyframe(Float value, int timeMillis) {
        return new Keyframe();
    }
}
