// Stand-in for the block of Compose foundation's AnchoredDraggableState.anchoredDrag(targetValue): (scope, anchors, target).
package unnamed

interface CollectAction {
    suspend fun collect(state: DragScope, source: AnimationSource, value: Any?)
}
