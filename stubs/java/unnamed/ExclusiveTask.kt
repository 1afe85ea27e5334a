// Stand-in for the library lambda ZipCollector mode 1 runs exclusively (a Mutex/MutatorMutex block; its body is not reproduced).
package unnamed

import kotlin.coroutines.Continuation

class ExclusiveTask(private val scope: TaskScope, private val sink: TaskTarget, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = throw UnsupportedOperationException("ExclusiveTask: library internal")
}
