// Stand-in for AnchoredDraggableState.animateTo's frame lambda: each animation frame drags to the value and keeps it as the previous one.
package unnamed

import kotlin.jvm.internal.Ref

class DragStep(private val scope: DragScope, private val previous: Ref.FloatRef, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.dragTo(value, velocity)
        previous.element = value
    }
}
