// Stand-in for WorkManager's Schedulers.schedule(configuration, database, schedulers); the library's body is not reproduced.
package unnamed

object ScheduleHelper {
    /**
     * Throws instead of handing the work to the schedulers.
     */
    @JvmStatic
    fun schedule(configuration: Any?, database: WorkCoordinator.Database, schedulers: List<Any?>): Unit =
        throw UnsupportedOperationException("Schedulers.schedule: library internal")
}
