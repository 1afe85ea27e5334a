package unnamed

import androidx.work.CoroutineWorker

/**
 * Suspend block run for a [CoroutineWorker]. Kind 0 is the foreground-info request,
 * which is not implemented and always fails; any other kind runs the worker's work.
 */
class WorkerCoroutine(
    private val worker: CoroutineWorker,
    private val kind: Int
) {

    suspend fun invokeSuspend(): Any? = when (kind) {
        // Kind 0 always fails; callers must not request it.
        0 -> throw IllegalStateException("Not implemented")
        else -> worker.doWork()
    }
}
