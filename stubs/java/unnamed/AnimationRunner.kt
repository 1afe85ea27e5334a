// Stand-in for Compose animation-core's suspend animate(initialValue, targetValue, initialVelocity, animationSpec, block): hands on to it.
package unnamed

import androidx.compose.animation.core.AnimationSpec

object AnimationRunner {
    @JvmStatic
    suspend fun animate(initial: Float, target: Float, velocity: Float, spec: AnimationSpec<Float>, block: (Float, Float) -> Unit) =
        androidx.compose.animation.core.animate(initial, target, velocity, spec, block)
}
