// Stand-in for Compose animation-core's suspend animate(initialValue, targetValue, initialVelocity, animationSpec, block), called with an
// explicit continuation: hands on to it.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FloatAnimations {
    private FloatAnimations() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object animate(float initial, float target, float velocity, AnimationSpec<Float> spec, Function2 block, Continuation continuation) {
        return SuspendAnimationKt.animate(initial, target, velocity, spec, block, continuation);
    }
}
