// Stand-in for kotlin's List.plus(List).
package unnamed

object ListSupport {
    @JvmStatic
    fun plus(first: List<Any?>, second: List<Any?>): List<Any?> = first + second
}
