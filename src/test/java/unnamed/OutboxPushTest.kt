/*
 * Queues pending actions directly through the recorder and runs one push pass at a time. Each test
 * checks every action's status, retry count and last error alongside the server's records. The
 * overriding scope hands work to an executor whose body ignores the task, so nothing the engine
 * launches there ever runs, and each explicit processPendingActions call is the only pass. The
 * tests cover each action type succeeding, missing targets and repeated creates, a failure that
 * blocks its group until both actions are marked dead, network failures that leave the count
 * alone, and discarding dead actions.
 */
package unnamed

import ca.ralvebex.driver.data.model.PendingActionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.util.concurrent.Executor

class OutboxPushTest : BackendTest() {
    /** Retries get scheduled but never run, so each pass below is the only one. */
    override val scope = CoroutineScope(SupervisorJob() + Executor {}.asCoroutineDispatcher())

    /**
     * group defaults to the target id, and the payload is a flat object of string fields. The
     * returned action id is what the tests pass to row and compare with server fields.
     */
    private suspend fun queue(collection: String, id: String?, type: String, group: String? = id, vararg fields: Pair<String, String>) =
        recorder.insertPendingAction(collection, id, type, buildJsonObject { fields.forEach { (k, v) -> put(k, v) } }, group, null)

    private suspend fun row(id: String) = db.pendingActionDao().getById(id)!!

    @Test
    fun pushSendsCreateUpdateDeleteProofAndSms() = runBlocking {
        engine.syncWithLock(SyncTrigger.Startup)
        // The proof file lives in proofDir under the name the proof_upload payload gives as
        // signature_name.
        File(proofDir, "sig.png").writeBytes(byteArrayOf(1, 2, 3))
        val create = queue("delivery_status_history", null, "create", "delivery:x", "delivery" to "dlv000000000004", "new_status" to "in_progress")
        val update = queue("deliveries", "dlv000000000004", "update", "delivery:dlv000000000004", "status" to "in_progress")
        val proof = queue("deliveries", "dlv000000000004", "proof_upload", "delivery:dlv000000000004", "signature_name" to "sig.png")
        val sms = queue("deliveries", null, "sms_next_client", "sms", "next_delivery_id" to "dlv000000000002", "message_type" to "next_in_line")
        val delete = queue("delivery_clients", "dcl000000000001", "delete")

        engine.processPendingActions()

        // The action id doubles as the failure message, so a failing assertion names the action.
        for (id in listOf(create, update, proof, sms, delete)) assertEquals(id, "completed", row(id).status)
        val history = server.records("delivery_status_history").single()
        // The history record created on the server carries the id of the action that produced it.
        assertEquals(JsonPrimitive(create), history["client_action_id"])
        assertEquals(JsonPrimitive("in_progress"), serverRecord("deliveries", "dlv000000000004")["status"])
        assertNotEquals(JsonPrimitive(""), serverRecord("deliveries", "dlv000000000004")["signature_file"])
        assertFalse("the proof file is gone once uploaded", File(proofDir, "sig.png").exists())
        assertEquals(JsonPrimitive("dlv000000000002"), server.received("/api/sms/send").single()["delivery_id"])
        assertEquals(JsonPrimitive(true), serverRecord("deliveries", "dlv000000000002")["sms_notification_sent"])
        assertTrue(server.records("delivery_clients").none { it["id"] == JsonPrimitive("dcl000000000001") })
        // SyncProgress reads as failed and then dead counts in these tests: (1, 0) after the first
        // failure below, (0, 2) once both grouped actions are dead, and (0, 0) here with
        // everything completed.
        assertEquals(SyncProgress(0, 0), engine.progressFlow.value)
    }

    @Test
    fun missingTargetAndDuplicateCreateAreNoOps() = runBlocking {
        // Both updates target a record that does not exist. The 404 ends each action as completed,
        // with the error kept in lastError, instead of retrying.
        val first = queue("deliveries", "nope", "update", "delivery:nope", "status" to "delivered")
        val second = queue("deliveries", "nope", "update", "delivery:nope", "status" to "returned")
        val create = queue("delivery_status_history", null, "create", "h", "new_status" to "delivered")
        engine.processPendingActions()
        // A second pending action carrying the finished create's payload. The engine completes it
        // with the duplicate note, and the server still holds a single history row.
        val resent = row(create).copy(id = "resent", status = "pending")
        ContextRunner.runSuspending(db, false, true, DaoCall(db.pendingActionDao(), resent, 0))
        engine.processPendingActions()

        assertEquals("completed", row(first).status)
        assertTrue(row(first).lastError!!.contains("404"))
        assertEquals("completed", row(second).status)
        assertEquals("completed", row("resent").status)
        assertEquals("duplicate create — idempotent no-op", row("resent").lastError)
        assertEquals(1, server.records("delivery_status_history").size)
    }

    @Test
    fun failuresBlockTheirGroupAndKillItAfterFive() = runBlocking {
        // The payload is not valid JSON, so every pass fails this action. Its group g holds back
        // the next action queued in the same group.
        val bad = PendingActionEntity("bad", "delivery_status_history", null, "create", "{not json", sequence = 1, groupKey = "g")
        ContextRunner.runSuspending(db, false, true, DaoCall(db.pendingActionDao(), bad, 0))
        val blocked = queue("deliveries", "dlv000000000004", "update", "g", "notes" to "x")
        val other = queue("deliveries", "dlv000000000003", "update", "other", "notes" to "y")

        engine.processPendingActions()
        assertEquals("failed", row("bad").status)
        assertEquals(1, row("bad").retryCount)
        assertEquals("pending", row(blocked).status)
        // Only group g is held back, so the action in group other completes in the same pass.
        assertEquals("completed", row(other).status)
        assertEquals(SyncProgress(1, 0), engine.progressFlow.value)

        // Five more passes take bad from one failure to dead, and blocked, which never got to run,
        // is marked dead along with it.
        repeat(5) { engine.processPendingActions() }
        assertEquals("dead", row("bad").status)
        assertEquals("dead", row(blocked).status)
        assertEquals(SyncProgress(0, 2), engine.progressFlow.value)

        engine.requeueFailedActions() // back to pending with a fresh count, then one more pass
        assertEquals(1, row("bad").retryCount)
        assertEquals("failed", row("bad").status)
        // bad fails again on the pass that follows the requeue, and it still heads group g, so
        // blocked waits as pending.
        assertEquals("pending", row(blocked).status)
    }

    @Test
    fun networkFailuresAreNotCounted() = runBlocking {
        val update = queue("deliveries", "dlv000000000004", "update", "g", "notes" to "x")
        // With the server stopped, the pass fails the action but leaves retryCount at 0, so
        // outages do not use up its tries.
        server.stop()
        engine.processPendingActions()
        assertEquals("failed", row(update).status)
        assertEquals(0, row(update).retryCount)
    }

    @Test
    fun discardingDeadActionsRestoresTheServerCopy() = runBlocking {
        engine.syncWithLock(SyncTrigger.Startup)
        val local = db.deliveryDao().getById("dlv000000000004")!!
        // The local delivery is edited to delivered and flagged locallyModified, and a matching
        // update is stored directly as dead.
        db.deliveryDao().upsert(local.copy(status = "delivered", locallyModified = true))
        val dead = queue("deliveries", local.id, "update", "g", "status" to "delivered")
        db.pendingActionDao().update(row(dead).copy(status = "dead"))

        // Discarding removes the dead action and replaces the local row with the server's copy,
        // which is ready with the flag cleared.
        engine.processOutbox()

        assertNull(db.pendingActionDao().getById(dead))
        val restored = db.deliveryDao().getById(local.id)!!
        assertEquals("ready", restored.status)
        assertFalse(restored.locallyModified)
    }
}
