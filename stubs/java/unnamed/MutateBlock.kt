// Stand-in for Compose's MutatorMutex.mutateWith(receiver, priority, block) lambda: runs block(receiver) holding the mutex (a kotlinx Mutex; priority is not ranked).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutateBlock(
    private val priority: InputPriority,
    private val mutex: Mutex,
    private val block: Function2<Any?, Any?, Any?>,
    private val receiver: Any?,
    completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    /**
     * A later caller waits here, where MutatorMutex cancels the running one.
     */
    override suspend fun invoke(scope: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend (Any?) -> Any?
        return mutex.withLock { body(receiver) }
    }
}
