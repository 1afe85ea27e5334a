// Stand-in for Compose foundation's AnchoredDragScope: moves the anchored-draggable offset.
package unnamed

interface DragScope {
    fun dragTo(offset: Float, velocity: Float)
}
