/*
 * Suspend job that runs one of two paths, chosen by variant. Variants 0 and 1 purge each pending
 * delivery and its client rows. The event path (variant 2) merges an incoming event into the
 * stored delivery. When that merge makes the delivery newly active for the current driver, it
 * queues a notification triple.
 */
package unnamed

import ca.ralvebex.driver.data.model.DeliveryEntity
import java.time.Instant

class DeliveryRecoveryJob private constructor(
    private val variant: Int,
    private val repo: SyncEngine,
    private val pending: ArrayList<DeliveryEntity>?,
    private val event: DeliveryEvent?,
    private val timestamp: Instant?
) : suspend () -> Unit {

    constructor(repo: SyncEngine, event: DeliveryEvent, timestamp: Instant) :
        this(2, repo, null, event, timestamp)

    constructor(pending: ArrayList<DeliveryEntity>, repo: SyncEngine, variant: Int) :
        this(variant, repo, pending, null, null)

    override suspend fun invoke() {
        if (variant == 0 || variant == 1) {
            val db = repo.database
            pending!!.forEach { delivery ->
                db.deliveryClientDao().clearDeliveries(delivery.id)
                db.deliveryDao().purge(delivery.id)
            }
        } else {
            val db = repo.database
            val dao = db.deliveryDao()
            val event = event!!
            val existing = dao.getById(event.id)
            // A stored row flagged locallyModified stops the merge, so the event never replaces
            // it.
            if (existing?.locallyModified == true) return
            val local = DeliveryMerger.merge(event, existing, timestamp)
            db.deliveryDao().upsert(local)
            val activeId = repo.changeListener()
            if (!repo.needsFullPull) {
                val isNewlyActive = isActiveForDriver(activeId, local.driverId, local.status)
                val wasAlreadyActive = isActiveForDriver(activeId, existing?.driverId, existing?.status)
                // Notifies only on the transition to active. For example, an existing "ready" row
                // for the same driver already counts as active, so nothing is queued.
                if (isNewlyActive && !wasAlreadyActive) {
                    val isRecoveryType = local.deliveryType == "recovery"
                    val addressId = local.addressId
                    val isRecovery = !local.originPickupId.isNullOrEmpty()
                    repo.pendingNotifications.add(Triple(isRecoveryType, addressId, isRecovery))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun isActiveForDriver(activeId: String?, driverId: String?, status: String?): Boolean {
            // Returns false for an empty activeId or for null fields from a missing existing row.
            return !activeId.isNullOrEmpty() && driverId == activeId && (status == "ready" || status == "in_progress")
        }
    }
}
