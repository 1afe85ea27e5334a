// Stand-in for Compose UI's observeReads(node, block): runs block (a node here is never attached to an owner's snapshot observer, so nothing re-runs it).
package unnamed

object ObserverNodes {
    @JvmStatic
    fun observeReads(node: Any, block: () -> Unit) = block()
}
