// Stand-in for the invalidation a node asks of its owner (origin not identified).
package unnamed

fun interface NodeInvalidator {
    fun invalidate(node: ChainNode)
}
