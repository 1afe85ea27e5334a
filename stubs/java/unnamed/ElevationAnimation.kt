// Stand-in for material3's ButtonElevation animation effect as renamed in the build: the animatable goes to the
// target elevation, at once when the button is disabled.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ElevationAnimation(
    private val animatable: AnimatedValue, private val target: Float, private val enabled: Boolean, private val elevation: ElevationSpec?,
    private val interaction: UserInteraction?, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val real = animatable.real as androidx.compose.animation.core.Animatable<DpValue, *>
        if (real.targetValue.value == target) return
        // Default spec; material3 picks it by interaction.
        if (enabled) real.animateTo(DpValue(target)) else real.snapTo(DpValue(target))
    }
}
