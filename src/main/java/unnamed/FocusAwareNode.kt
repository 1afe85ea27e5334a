/*
 * Node that delegates to a focus observer and, on reset, reads a releasable handle inside observed
 * reads. activeHandle keeps the acquired handle.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FocusAwareNode : DelegatingNodeBase(), ObservingNode, LocalsReadingNode {
    @JvmField
    var activeHandle: ReleasableHandle? = null

    @JvmField
    val focusNode = FocusObserverNode(0, FocusChangeReference(2, this, FocusAwareNode::class.java, "onFocusStateChange",
        "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, 0), 9)

    init {
        delegateTo(focusNode)
    }

    override fun onReset() {
        val pending = Ref.ObjectRef<ReleasableHandle>()
        ObserverNodes.observeReads(this, ReadCapture(pending, 4, this))
        val acquired: ReleasableHandle? = pending.element
        // Without focus, the freshly read handle is neither acquired nor stored, and activeHandle
        // stays unchanged.
        if (focusNode.currentState().hasFocus()) {
            activeHandle?.release()
            acquired?.acquire()
            activeHandle = acquired
        }
    }
}
