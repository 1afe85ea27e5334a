// Stand-in for Compose's SessionMutex.withSessionCancellingPrevious block (cancel the previous session job, start the new one); its body is not reproduced.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

class ScopedTask(
    private val binding: Any?,
    private val pendingJob: AtomicReference<Any?>,
    private val block: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    /**
     * Throws instead of cancelling the previous session and starting the new one.
     */
    override suspend fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("ScopedTask: library internal")
}
