// Stand-in for Compose UI's LayoutNode (named apart from the text node LayoutElement creates): its modifier node chain.
package unnamed

interface UiLayoutNode {
    val chain: Chain

    /** NodeChain: the head and tail of the modifier nodes. */
    interface Chain {
        val head: ChainNode?
        val tail: ChainNode
    }
}
