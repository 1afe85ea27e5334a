// Stand-in for the renamed kotlin.collections helpers joinToString$default, sorted, first and lastOrNull.
package unnamed

object CollectionUtils {
    @JvmStatic
    fun joinToText(items: Iterable<*>, separator: String, prefix: String?, postfix: String?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)

    @JvmStatic
    fun <T : Comparable<T>> normalize(items: Iterable<T>): List<T> = items.sorted()

    @JvmStatic
    fun first(items: List<*>) = items.first()

    @JvmStatic
    fun lastOrNull(items: List<*>) = items.lastOrNull()
}
