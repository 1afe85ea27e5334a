// Stand-in for Compose animation-core's spring(dampingRatio, stiffness, visibilityThreshold) with defaults: hands on to it.
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** Bits of mask pick the defaults: 1 damping ratio (no bounce), 2 stiffness (medium), 4 visibility threshold (none). */
    @SuppressWarnings("unchecked")
    public static SpringSpec<Float> spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return AnimationSpecKt.spring(
                (mask & 1) != 0 ? Spring.DampingRatioNoBouncy : dampingRatio,
                (mask & 2) != 0 ? Spring.StiffnessMedium : stiffness,
                (mask & 4) != 0 ? null : (Float) visibilityThreshold);
    }
}
