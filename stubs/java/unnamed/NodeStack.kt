// Stand-in for Compose runtime's MutableVector of nodes a node-chain walk still has to visit.
package unnamed

class NodeStack(initial: Array<ChainNode?>) {
    @JvmField
    val items: ArrayList<ChainNode> = ArrayList(initial.size)

    fun add(node: ChainNode) {
        items.add(node)
    }
}
