package unnamed

class AnimationCollector(
    private val tracker: AnimationTracker,
    private val threshold: Float
) : CollectAction {
    override suspend fun collect(state: AnimationState, source: AnimationSource, value: Any?) {
        val d = source.positionOf(value)
        // A NaN target position means there is nowhere to animate to, so nothing runs.
        if (d.isNaN()) return
        val previous = FloatHolder().apply {
            // A NaN offset is treated as 0 so the animation starts from a defined value.
            current = if (tracker.offset.floatValue().isNaN()) 0.0f else tracker.offset.floatValue()
        }
        val spec = (tracker.config.value as AnimationSettings).spec
        val step = DragStep(state, previous, 0)
        AnimationRunner.animate(previous.current, d, threshold, spec, step)
    }
}
