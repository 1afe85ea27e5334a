/*
 * Exercises the sync engine's pulls against BackendTest's server: every test runs a Startup sync,
 * then edits server records or local rows and syncs again by trigger or retry. Checks read the
 * local DAOs, the per-table pull watermark, the retry counter or a listener. Together they cover
 * full then incremental pulls, the guard on locally modified rows, the deletion sweep, the age
 * purge and new-delivery notices.
 */
package unnamed

import ca.ralvebex.driver.data.model.DeliveryEntity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant
import java.time.temporal.ChronoUnit

class SyncPullTest : BackendTest() {
    /**
     * A JSON string's toString keeps its quotes, so they are trimmed: an id printed with quotes
     * around dlv000000000002 becomes the bare id that is matched against local rows.
     */
    private fun ids(collection: String) = server.records(collection).map { it["id"].toString().trim('"') }.toSet()

    @Test
    fun firstPullFillsEveryTableThenPullsIncrementally() = runBlocking {
        engine.syncWithLock(SyncTrigger.Startup)

        // The first sync pulls every server delivery, so the local id set must equal the server's.
        assertEquals(ids("deliveries"), db.deliveryDao().getAll().map { it.id }.toSet())
        val delivery = db.deliveryDao().getById("dlv000000000002")!!
        assertEquals("in_progress", delivery.status)
        assertEquals(driverId, delivery.driverId)
        val address = db.addressDao().getById(delivery.addressId!!)!!
        assertNotNull(address.latitude)
        assertEquals(1, db.deliveryClientDao().getDeliveryClientsByDeliveryId(delivery.id).size)
        assertNotNull(db.clientDao().getById("cltgagnon000001"))
        assertNotNull(db.pharmacyDao().getById("phstdenis000001"))
        // The watermark saved by this pull is compared after the next one to show that the pull
        // moved forward.
        val watermark = db.syncMetadataDao().get("deliveries")!!.lastPullTimestamp
        assertNotNull(watermark)

        serverUpdate("deliveries", delivery.id, "status" to "delivered", "collected_amount" to 20.0)
        engine.syncWithLock(SyncTrigger.Periodic)

        val pulled = db.deliveryDao().getById(delivery.id)!!
        assertEquals("delivered", pulled.status)
        assertEquals(20.0, pulled.collectedAmount, 0.0)
        assertTrue(db.syncMetadataDao().get("deliveries")!!.lastPullTimestamp!! > watermark)
    }

    @Test
    fun retrySyncsFinishTheirPullsAndKeepBackingOff() = runBlocking {
        engine.syncWithLock(SyncTrigger.Startup)
        // The retry drains the queue, then pulls as any sync does.
        recorder.insertPendingAction("deliveries", "dlv000000000004", "update", buildJsonObject { put("notes", "x") }, "g", null)
        serverUpdate("deliveries", "dlv000000000003", "notes" to "porte arrière")
        engine.scheduleSyncRetry()
        // takeIf gives eventually null until the pulled note has arrived.
        eventually { db.deliveryDao().getById("dlv000000000003")!!.notes?.takeIf { it == "porte arrière" } }
        // An action still failing after the retry gets the next one.
        server.stop()
        recorder.insertPendingAction("deliveries", "dlv000000000004", "update", buildJsonObject { put("notes", "y") }, "g", null)
        engine.scheduleSyncRetry()
        // With the server down the second retry fails, and the counter is expected to reach 2.
        assertEquals(2, eventually { engine.retryAttempt.takeIf { it == 2 } })
    }

    @Test
    fun pullGuardKeepsLocallyModifiedDeliveries() = runBlocking {
        engine.syncWithLock(SyncTrigger.Startup)
        val local = db.deliveryDao().getById("dlv000000000003")!!
        // Marking the row locally modified is what makes the following pulls leave its status
        // alone.
        db.deliveryDao().upsert(local.copy(status = "delivered", locallyModified = true))

        serverUpdate("deliveries", local.id, "status" to "returned")
        engine.syncWithLock(SyncTrigger.Periodic)
        assertEquals("delivered", db.deliveryDao().getById(local.id)!!.status)

        server.delete("deliveries", local.id)
        engine.syncWithLock(SyncTrigger.Manual)
        // Neither the Manual sync after the server delete nor a realtime delete may remove the
        // guarded row.
        engine.handleRealtimeDelete("deliveries", local.id)

        assertEquals("delivered", db.deliveryDao().getById(local.id)!!.status)
    }

    @Test
    fun sweepRemovesPhantomsAndPurgeRemovesOldRows() = runBlocking {
        engine.syncWithLock(SyncTrigger.Startup)
        server.delete("deliveries", "dlv000000000004")
        val old = DeliveryEntity("old", date = Instant.now().minus(10, ChronoUnit.DAYS))
        db.deliveryDao().upsert(old)
        // This row has the same ten-day-old date but is locally modified, so the purge has to keep
        // it.
        db.deliveryDao().upsert(DeliveryEntity("oldEdited", date = old.date, locallyModified = true))

        engine.syncWithLock(SyncTrigger.Periodic) // within 180 s of the startup sweep: no sweep
        assertNotNull(db.deliveryDao().getById("dlv000000000004"))
        // The purge of rows dated ten days back runs on a Periodic sync even without a sweep.
        assertNull(db.deliveryDao().getById("old"))
        assertNotNull(db.deliveryDao().getById("oldEdited"))

        engine.syncWithLock(SyncTrigger.Manual)
        assertNull(db.deliveryDao().getById("dlv000000000004"))
        // The sweep also leaves no delivery-client links for the removed delivery.
        assertTrue(db.deliveryClientDao().getDeliveryClientsByDeliveryId("dlv000000000004").isEmpty())
    }

    @Test
    fun newActiveDeliveryIsNotifiedOnceAfterTheFirstPull() = runBlocking {
        val notified = mutableListOf<Pair<Int, String?>>()
        engine.eventListener = object : SyncListener {
            override fun onNotifications(count: Int, hasNew: Boolean, address: String?, attention: Boolean) {
                notified += count to address
            }
        }
        engine.syncWithLock(SyncTrigger.Startup)
        assertTrue("the first (full) pull notifies nothing", notified.isEmpty())

        val copy = serverRecord("deliveries", "dlv000000000004")
        // A copy of an existing record under a new id appears on the server as a new delivery.
        server.put("deliveries", kotlinx.serialization.json.JsonObject(copy + ("id" to kotlinx.serialization.json.JsonPrimitive("dlvnew000000001"))))
        engine.syncWithLock(SyncTrigger.Periodic)
        serverUpdate("deliveries", "dlvnew000000001", "notes" to "changed")
        // Changing the new delivery and pulling again must not notify it a second time.
        engine.syncWithLock(SyncTrigger.Periodic)

        assertEquals(1, notified.size)
        assertEquals(1, notified[0].first)
        assertNotNull(notified[0].second)
    }
}
