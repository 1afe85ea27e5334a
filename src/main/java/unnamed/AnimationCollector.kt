/*
 * Animates from the tracker's current offset to the position the source gives for the collected
 * value, using the configured spec and threshold. A NaN target skips the animation, and the start
 * value is held in a FloatRef that is shared with DragStep.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnimationCollector(
    private val tracker: AnimationTracker,
    private val threshold: Float
) : CollectAction {
    override suspend fun collect(state: DragScope, source: AnimationSource, value: Any?) {
        val target = source.positionOf(value)
        if (target.isNaN()) return
        val previous = Ref.FloatRef().apply {
            // A NaN offset makes the animation start from 0 instead.
            element = if (tracker.offset.floatValue().isNaN()) 0.0f else tracker.offset.floatValue()
        }
        val spec = (tracker.config.value as AnimationSettings).spec
        val step = DragStep(state, previous, 0)
        AnimationRunner.animate(previous.element, target, threshold, spec, step)
    }
}
