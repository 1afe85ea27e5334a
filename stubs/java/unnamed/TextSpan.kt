// Stand-in for Compose's TextRange equality on packed ranges.
package unnamed

object TextSpan {
    @JvmStatic
    fun sameSpan(first: Long, second: Long): Boolean = first == second
}
