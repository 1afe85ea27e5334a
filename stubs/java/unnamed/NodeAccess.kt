// Stand-in for Compose UI's requireOwner / requireLayoutNode on a modifier node: no node here is attached to a real layout tree, so both fail.
package unnamed

object NodeAccess {
    @JvmStatic
    fun ownerOf(node: InputModifierNode): InputOwner = throw IllegalStateException("This node does not have an owner")

    @JvmStatic
    fun layoutOf(node: InputModifierNode): Layout = throw IllegalStateException("This node is not attached to a layout node")

    /** requireLayoutNode(node): its layout direction. */
    @JvmStatic
    fun requireLayoutNode(node: Node): LayoutInfo = throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    class LayoutInfo {
        @JvmField
        var layoutDirection: Any? = null
    }

    /** The LayoutNode's composition locals. */
    interface Layout {
        val locals: Any?
    }
}
