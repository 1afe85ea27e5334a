// Stand-in for the library lambda ZipCollector mode 0 runs under withContext (origin not identified; its body is not reproduced).
package unnamed

import kotlin.coroutines.Continuation

class ContextTask(private val scope: TaskScope, private val sink: TaskTarget, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = throw UnsupportedOperationException("ContextTask: library internal")
}
