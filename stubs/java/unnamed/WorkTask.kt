// Stand-in for WorkManager's CancelWorkRunnable body for one work id (cancel it and its dependents); the library's body is not reproduced.
package unnamed

import java.util.UUID

class WorkTask(private val coordinator: WorkCoordinator, private val kind: Int, private val id: UUID) : () -> Unit {
    /**
     * Always throws, unlike the library's runnable, which cancels the work.
     */
    override fun invoke(): Unit = throw UnsupportedOperationException("WorkTask: library internal")
}
