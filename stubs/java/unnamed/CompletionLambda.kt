// Stand-in for the Recomposer's runner-job completion lambda (close cause, ShutDown phase); its body is the library's and is not reproduced.
package unnamed

class CompletionLambda(private val recomposer: Any?, private val kind: Int, private val cause: Any?) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?): Unit = throw UnsupportedOperationException("CompletionLambda: library internal")
}
