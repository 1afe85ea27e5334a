// Stand-in for the library lambda ZipCollector mode 0 runs under withContext (origin not identified; its body is not reproduced).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ContextTask(private val scope: CoroutineScope, private val sink: TaskTarget, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = throw UnsupportedOperationException("ContextTask: library internal")
}
