package unnamed

/** What started a sync run; SyncEngine.runSync and reconcileDeletions branch on it. */
sealed class SyncTrigger {
    /**
     * The only trigger with data: the collection its realtime event came from. As a data class,
     * two events for the same collection compare equal.
     */
    data class Realtime(val collection: String) : SyncTrigger()
    object LocalChange : SyncTrigger()
    object Periodic : SyncTrigger()
    object Manual : SyncTrigger()
    object Retry : SyncTrigger()
    object Startup : SyncTrigger()
}

/** Outbox rows waiting for a retry, and rows given up on. */
data class SyncProgress(val pending: Int, val failed: Int)

interface SyncListener {
    fun onNotifications(count: Int, hasNew: Boolean, address: String?, attention: Boolean)
}

class ProofFile(val fieldName: String, val uploadName: String, val mediaType: String, val bytes: ByteArray)
