// Stand-in for Compose UI's DelegatingNode: the nodes it delegates to.
package unnamed

abstract class DelegatingNodeBase {
    @JvmField
    val delegates: MutableList<Any?> = ArrayList()

    fun <T> delegateTo(node: T): T {
        delegates.add(node)
        return node
    }
}
