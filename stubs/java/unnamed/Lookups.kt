// Stand-in for Compose UI's currentValueOf(local) on a node: no composition provides locals to a stand-in node, so the local is not
// provided (null), as NodeUtils.currentValueOf says.
package unnamed

object Lookups {
    @JvmStatic
    fun resolve(node: SourceNode, key: LookupKey): Any? = null
}
