// Stand-in for the outlined throw of kotlin's NoWhenBranchMatchedException.
package unnamed

object CoroutineErrors {
    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
