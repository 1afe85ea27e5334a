// Stand-in for kotlin's EmptyList as an initial state value.
package unnamed

object InitialValues {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}
