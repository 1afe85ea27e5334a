// Stand-in for kotlin's EmptyList.
package unnamed

object EmptyItems {
    @JvmField
    val instance: List<Any?> = emptyList()
}
