// Stand-in for the library lambda ZipCollector mode 1 runs exclusively (a Mutex/MutatorMutex block; its body is not reproduced).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ExclusiveTask(private val scope: CoroutineScope, private val sink: TaskTarget, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = throw UnsupportedOperationException("ExclusiveTask: library internal")
}
