// Stand-in for WorkManager's WorkManagerImpl as cancelWorkById reads it: the work database, the configuration and the schedulers.
package unnamed

class WorkCoordinator(@JvmField val database: Database, @JvmField val configuration: Any?, @JvmField val schedulers: List<Any?>) {
    /** WorkDatabase.runInTransaction. */
    fun interface Database {
        fun runInTransaction(body: Runnable)
    }
}
