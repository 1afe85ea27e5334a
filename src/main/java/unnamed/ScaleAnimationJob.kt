/*
 * Plays out a fling velocity as a decay animation and returns the part of it left unused. A
 * velocity whose magnitude is 1 or less is returned at once, so 0.5 comes back as 0.5. Otherwise
 * the frame callback updates remaining as the animation runs, and a cancellation sets remaining to
 * the animation's current velocity.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

class ScaleAnimationJob(val value: Float, val owner: FlingHandler, val filter: ScrollScope) : suspend (CoroutineScope) -> Float {

    override suspend fun invoke(scope: CoroutineScope): Float {
        if (!(abs(value) > 1.0f)) {
            return value
        }

        val remaining = Ref.FloatRef()
        remaining.element = value
        val last = Ref.FloatRef()
        val state = ComposeSupport.newAnimationState(28, value)
        try {
            val spec = owner.decaySpec
            val callback = AnimationFrameCallback(last, filter, remaining, owner, 2)
            AnimationRunner.animate(
                state,
                DecaySpecAnimation(spec, ComposeSupport.floatConverter, state.valueState.value, state.velocityVector),
                Long.MIN_VALUE,
                callback
            )
        } catch (e: CancellationException) {
            // On cancellation the velocity left in the animation state is what remains
            remaining.element = (state.converter.fromVector.invoke(state.velocityVector) as Number).toFloat()
        }

        return remaining.element
    }

}
