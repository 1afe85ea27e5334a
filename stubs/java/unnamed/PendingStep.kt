// Stand-in for the library suspend lambda that finishes a pending step before CoroutineTask mode 3 runs (origin not identified; its body is not reproduced).
package unnamed

import kotlin.coroutines.Continuation

class PendingStep(private val target: Any?, completion: Continuation<*>?, private val kind: Int) : SuspendBlock(1, completion) {
    override fun invokeSuspend(result: Any?): Any? = throw UnsupportedOperationException("PendingStep: library internal")
}
