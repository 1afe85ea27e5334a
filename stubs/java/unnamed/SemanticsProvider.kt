// Stand-in for Compose UI's SemanticsModifierNode: whether it clears or merges its descendants' semantics, and applySemantics.
package unnamed

interface SemanticsProvider : ChainNode {
    fun clearsDescendants(): Boolean

    fun mergesDescendants(): Boolean

    fun applyTo(receiver: SemanticsReceiver)
}
