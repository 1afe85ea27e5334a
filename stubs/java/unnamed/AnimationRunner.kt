// Stand-in for Compose animation-core's suspend animate(initialValue, targetValue, initialVelocity, animationSpec, block): hands on to
// it; and for AnimationState.animate(animation, startTimeNanos, block) (as a suspend call and with an explicit continuation), internal
// to the library and not reproduced.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation

object AnimationRunner {
    @JvmStatic
    suspend fun animate(initial: Float, target: Float, velocity: Float, spec: AnimationSpec<Float>, block: (Float, Float) -> Unit) =
        androidx.compose.animation.core.animate(initial, target, velocity, spec, block)

    @JvmStatic
    fun run(state: AnimationSnapshot, plan: AnimationPlan, startTimeNanos: Long, block: (Any?) -> Unit, frame: Continuation<*>): Any? =
        throw UnsupportedOperationException("AnimationState.animate: library internal")

    @JvmStatic
    suspend fun animate(state: DecayState, animation: DecaySpecAnimation, startTimeNanos: Long, block: (Any?) -> Unit): Unit =
        throw UnsupportedOperationException("AnimationState.animate: library internal")
}
