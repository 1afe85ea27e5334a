// Stand-in for merged AnchoredDraggableState suspend lambdas; kind 3 runs the drag block for the latest inputs.
package unnamed

import kotlin.coroutines.Continuation

class TrackerBlock(
    @JvmField val block: Function3<*, *, *, *>,
    @JvmField val tracker: AnimationTracker,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(inputs: Any?) {
        throw UnsupportedOperationException("AnchoredDraggableState drag block (TrackerBlock kind $kind)")
    }
}
