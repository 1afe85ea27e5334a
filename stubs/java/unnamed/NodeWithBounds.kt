// Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds: the semantics node, whose layout node (layoutElement) it belongs to.
package unnamed

class NodeWithBounds(@JvmField val node: SemanticsNode?) {
    class SemanticsNode(@JvmField val layoutElement: UiLayoutNode?)
}
