// Stand-in for outlined throws: kotlin's NoWhenBranchMatchedException, and the failed check/require of okio's FileHandle source.
package unnamed

object CoroutineErrors {
    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun reportClosed(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun reportError(message: String): Nothing = throw IllegalArgumentException(message)
}
