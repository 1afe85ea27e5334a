/*
 * Keeps a local Room database in step with the server by pushing queued pending actions and then
 * pulling changed records. Every sync run goes through syncWithLock, which holds one Mutex, so
 * runs never overlap; requestSync, the retry job, processOutbox and requeueFailedActions all end
 * up there. A run calls runSync, which resets in-flight rows, pushes actions in groups keyed by
 * groupKey, recordId or id, then pulls incrementally from each collection's lastPullTimestamp.
 * After the pull it sweeps out deliveries the server no longer lists, purges old ones and reports
 * the notifications gathered during the pull. progressFlow and syncingFlow expose queue counts and
 * the running state, and scheduleSyncRetry re-runs the sync with growing delays while live actions
 * remain.
 */
package unnamed

import android.util.Log
import androidx.room.withTransaction
import ca.ralvebex.driver.data.db.DriverDatabase
import ca.ralvebex.driver.data.model.AddressEntity
import ca.ralvebex.driver.data.model.AppUserEntity
import ca.ralvebex.driver.data.model.ClientEntity
import ca.ralvebex.driver.data.model.ClientPhoneEntity
import ca.ralvebex.driver.data.model.DeliveryClientEntity
import ca.ralvebex.driver.data.model.PendingActionEntity
import ca.ralvebex.driver.data.model.PendingActionStatus
import ca.ralvebex.driver.data.model.PharmacyEntity
import ca.ralvebex.driver.data.model.PharmacySettingsEntity
import ca.ralvebex.driver.data.model.SyncMetadataEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Drives pull + push sync. */
class SyncEngine(
    val database: DriverDatabase,
    val api: PocketBaseClient,
    val localStore: PendingActionRecorder,
    val scope: CoroutineScope,
    val proofDir: File,
) {
    /**
     * runSync walks SYNC_COLLECTIONS in this order on a full pull, so pharmacies and users are
     * upserted before clients, and clients before their phones, addresses and deliveries.
     */
    companion object {
        @JvmField
        val SYNC_COLLECTIONS = listOf(
            "pharmacies",
            "pharmacy_settings",
            "users",
            "clients",
            "client_phones",
            "client_addresses",
            "deliveries",
            "delivery_clients",
        )
        /**
         * These two action types are matched in sendAction next to the plain create, update and
         * delete types.
         */
        private const val ACTION_SEND_NEXT_SMS = "sms_next_client"
        private const val ACTION_PROOF_UPLOAD = "proof_upload"
        /**
         * Back-off delays picked by retryAttempt and capped at the last entry: attempt 0 waits 5
         * s, attempt 1 waits 15 s, and attempt 2 or later waits 60 s.
         */
        val RETRY_DELAYS_MS = listOf<Long>(5_000L, 15_000L, 60_000L)
    }
    /**
     * The Mutex is not reentrant, so processOutbox releases it before calling syncWithLock;
     * nesting the two would suspend forever.
     */
    val mutex = Mutex()
    /**
     * Parses action payloads and the SMS settings response into JsonObject trees.
     */
    val json = Json { ignoreUnknownKeys = true }
    /**
     * Holds the pending and failed counts, refreshed by publishProgress after the outbox and push
     * steps.
     */
    val syncProgress = MutableStateFlow(SyncProgress(0, 0))
    val progressFlow: StateFlow<SyncProgress> = syncProgress.asStateFlow()
    /** The signed-in driver's id, for the new-delivery notifications. */
    @JvmField
    var changeListener: () -> String? = { null }
    /**
     * Read by dispatchNotifications as a flag counted as new, an address id (looked up only for
     * the first entry) and an attention flag; runSync clears it after the push so only this run's
     * pull adds to it.
     */
    val pendingNotifications = mutableListOf<Triple<Boolean, String?, Boolean>>()

    /**
     * True only while syncWithLock holds the lock; the finally block resets it even when runSync
     * throws.
     */
    val isSyncing = MutableStateFlow(false)
    val syncingFlow: StateFlow<Boolean> = isSyncing.asStateFlow()

    /**
     * retryJob is the one pending delayed retry, and retryAttempt is the index into
     * RETRY_DELAYS_MS; both are reset when no live action remains.
     */
    var retryJob: Job? = null
    var retryAttempt: Int = 0

    /**
     * Written only while pulling deliveries: true when that collection has no stored pull
     * timestamp yet.
     */
    var needsFullPull: Boolean = false
    /**
     * Set only after a deletion sweep has listed every server page, and used to throttle Periodic
     * sweeps to one per 180 s.
     */
    var lastDeletionSweep: Instant? = null

    @JvmField
    var eventListener: SyncListener? = null
    /**
     * A missing key gives an empty string, which callers treat as absent; a value that is not a
     * JSON primitive makes jsonPrimitive throw.
     */
    fun getJsonString(obj: JsonObject, key: String): String =
        obj[key]?.jsonPrimitive?.content ?: ""

    /**
     * Only deliveries and delivery_clients are handled; other collections return before the log
     * line. A delivery with local edits is kept so its queued push is not lost; otherwise
     * deleteDelivery runs inside a transaction.
     */
    suspend fun handleRealtimeDelete(collection: String, recordId: String) {
        if (collection == "deliveries") {
            val local = database.deliveryDao().getById(recordId) ?: return
            if (local.locallyModified) { // pull-guard: local changes win
                Log.i("SyncEngine", "Realtime delete deferred (pull guard): $recordId")
                return
            }
            database.withTransaction {
                database.deleteDelivery(recordId)
            }
        } else if (collection == "delivery_clients") {
            database.deliveryClientDao().deleteById(recordId)
        } else {
            return
        }
        Log.i("SyncEngine", "Realtime delete applied: $collection/$recordId")
    }

    // Clears the delivery's local-modification flag once no other live update for it is queued.
    suspend fun dropSupersededUpdates(collection: String, recordId: String, exceptId: String) {
        // Other live update actions for the same record. While any exist, or for any collection
        // but deliveries, the flag stays set and the pull guard keeps protecting the local copy.
        val stale = database.pendingActionDao().getAll().filter {
            it.collection == collection &&
                it.recordId == recordId &&
                it.id != exceptId &&
                it.actionType == "update" &&
                PendingActionStatus.LIVE.contains(it.status)
        }
        if (stale.isNotEmpty() || collection != "deliveries") return
        database.deliveryDao().clearLocallyModified(recordId)
    }

    // Complete a group's stale pending rows as no-ops (permanent 404).
    suspend fun completeStaleGroup(groupKey: String, exceptId: String) {
        // The group key uses the same fallback as processPendingActions (groupKey, then recordId,
        // then id); only pending and failed rows are closed, so inFlight and dead rows stay as
        // they are.
        val stale = database.pendingActionDao().getAll().filter {
            (it.groupKey ?: it.recordId ?: it.id) == groupKey &&
                it.id != exceptId &&
                (it.status == "pending" || it.status == "failed")
        }
        for (action in stale) {
            action.status = "completed"
            action.lastError = "group target missing (404) — no-op"
            database.pendingActionDao().update(action)
        }
    }

    // Marks an action completed, optionally recording why.
    suspend fun finishAction(action: PendingActionEntity, lastError: String?) {
        // A null lastError keeps whatever error the action already carried.
        action.status = "completed"
        if (lastError != null) action.lastError = lastError
        database.pendingActionDao().update(action)
    }

    suspend fun markCompleted(action: PendingActionEntity) {
        action.status = "completed"
        database.pendingActionDao().update(action)
    }

    // Drops the failed actions and restores the server copy of every delivery they touched.
    suspend fun processOutbox() {
        mutex.withLock {
            // Delivery ids are collected before deleteFailed, because the rows are gone
            // afterwards.
            val failed = database.pendingActionDao().getFailed()
            val completedIds = failed
                .filter { it.collection == "deliveries" }
                .mapNotNull { it.recordId }.toSet()
            database.pendingActionDao().deleteFailed()
            val now = Instant.now()
            for (id in completedIds) {
                database.deliveryDao().clearLocallyModified(id)
                // If fetching the server copy fails, runCatching swallows it: the flag stays
                // cleared and the local row stays as it was until a later pull.
                runCatching {
                    val remote = api.getRecord("deliveries", id)
                    val local = database.deliveryDao().getById(id)
                    database.deliveryDao().upsert(DeliveryMerger.merge(remote, local, now))
                }
            }
            publishProgress()
        }
        // Called after withLock returns, because the Mutex would block a nested acquire.
        syncWithLock(SyncTrigger.LocalChange)
    }

    suspend fun purgeStaleDeliveries() {
        val tz = ZoneId.systemDefault()
        // Start of today in the device zone minus 604800 s, so the cutoff is midnight seven days
        // before today.
        val cutoff = LocalDate.now(tz).atStartOfDay(tz).toInstant().minusSeconds(7L * 24 * 3600)
        // Deliveries with local edits are never purged, however old, so a queued push keeps its
        // row.
        val stale = database.deliveryDao().getAll()
            .filter { !it.locallyModified && it.date.isBefore(cutoff) }
        if (stale.isEmpty()) return
        database.withTransaction {
            for (d in stale) database.deleteDelivery(d.id)
        }
        Log.w("SyncEngine", "Purged ${stale.size} stale local delivery(ies) (older than 7 d)")
    }

    suspend fun processPendingActions() {
        // Group keys blocked for the rest of this pass, in the order they were blocked.
        val seen = LinkedHashSet<String>()
        val pending = database.pendingActionDao().getPending()
        for (queued in pending) {
            // Re-read: an earlier action in this pass may have changed it.
            val action = database.pendingActionDao().getById(queued.id) ?: continue
            // Actions that an earlier step in this pass completed or killed (completeStaleGroup,
            // markGroupDead, dropSupersededUpdates) are skipped here.
            if (!PendingActionStatus.LIVE.contains(action.status)) continue
            val key = action.groupKey ?: action.recordId ?: action.id
            if (key in seen) continue // a failed or dead action blocks the rest of its group
            // Five counted failures kill the whole group. A NetworkException failure never adds to
            // the count, so it can stay failed for good without ever going dead.
            if (action.retryCount >= 5) {
                // dead
                markGroupDead(key)
                seen.add(key)
                continue
            }

            // inFlight is saved before sending. If the process stops mid-send, the next runSync
            // starts with resetInFlight, which calls the DAO's clearInFlight and resetStuck.
            action.status = "inFlight"
            database.pendingActionDao().update(action)

            try {
                sendAction(action)
            } catch (e: NotFoundException) {
                action.status = "completed"
                action.lastError = "target missing (404) — no-op"
                database.pendingActionDao().update(action)
                completeStaleGroup(key, action.id)
                val recordId = action.recordId
                if (action.actionType == "update" && recordId != null) {
                    dropSupersededUpdates(action.collection, recordId, action.id)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A NetworkException still blocks the group for this pass but never brings it closer
                // to the dead limit.
                if (e !is NetworkException) action.retryCount += 1
                // Example: an HttpException at retryCount 4 raises it to 5, and on the next pass
                // the group is marked dead before any send.
                action.lastError = e.message
                action.status = "failed"
                database.pendingActionDao().update(action)
                seen.add(key)
            }
        }
        // After the pass, deleteOlderThan prunes rows with a cutoff 86400 s back; publishProgress
        // and scheduleSyncRetry then see the updated queue.
        database.pendingActionDao().deleteOlderThan(Instant.now().minusSeconds(86400L))
        publishProgress()
        scheduleSyncRetry()
    }

    private suspend fun sendAction(action: PendingActionEntity) {
        when (action.actionType) {
            "create" -> {
                try {
                    // A create conflict that is not the duplicate-id case is rethrown, so it
                    // counts as a failure in processPendingActions.
                    api.createRecord(action.collection, action.payload)
                } catch (e: HttpException) {
                    // A 400 on the unique client_action_id means the record already exists.
                    if (e.statusCode != 400 ||
                        !e.body.contains("validation_not_unique") ||
                        !e.body.contains("client_action_id")
                    ) {
                        throw e
                    }
                    // The note is saved together with the completed status by markCompleted.
                    action.lastError = "duplicate create — idempotent no-op"
                }
                markCompleted(action)
            }

            "update" -> {
                val recordId = action.recordId
                    ?: throw IllegalStateException("update without recordId")
                // The flag is cleared only after the server accepts the update, and only when no
                // later live update for the record remains.
                api.updateRecord(action.collection, recordId, action.payload)
                markCompleted(action)
                dropSupersededUpdates(action.collection, recordId, action.id)
            }

            "delete" -> {
                val recordId = action.recordId
                    ?: throw IllegalStateException("delete without recordId")
                // A 404 here is handled by the NotFoundException branch of processPendingActions,
                // like any other type.
                api.deleteRecord(action.collection, recordId)
                markCompleted(action)
            }

            ACTION_PROOF_UPLOAD -> {
                val recordId = action.recordId
                    ?: throw IllegalStateException("proof upload without recordId")
                // uploadProof returns without a request when there is nothing to send, and the
                // action is still marked completed.
                uploadProof(recordId, action)
                markCompleted(action)
            }

            // sendNextClientSms completes the action on every path itself, including errors, so no
            // markCompleted follows and an SMS action is never retried.
            ACTION_SEND_NEXT_SMS -> sendNextClientSms(action)
        }
    }

    /**
     * Kills every live member of the group, not just the action that ran out of retries, so later
     * actions for the same record are never sent out of order.
     */
    suspend fun markGroupDead(groupKey: String) {
        val dead = database.pendingActionDao().getAll()
            .filter {
                (it.groupKey ?: it.recordId ?: it.id) == groupKey &&
                    it.status in PendingActionStatus.LIVE
            }
        for (action in dead) {
            action.status = "dead"
            database.pendingActionDao().update(action)
        }
    }

    suspend fun runSync(trigger: SyncTrigger) {
        // Without an auth token nothing is pushed or pulled, and the retry and notification steps
        // are skipped too.
        if (api.authToken.isNullOrEmpty()) return
        resetInFlight()
        // Pushing before pulling lets the pull bring back the server's view of the changes just
        // sent.
        processPendingActions()
        pendingNotifications.clear()
        // A realtime event pulls only its own collection, a local change pulls only deliveries,
        // and every other trigger pulls all of SYNC_COLLECTIONS.
        when (trigger) {
            is SyncTrigger.Realtime -> pullCollection(trigger.collection)
            SyncTrigger.LocalChange -> pullCollection("deliveries")
            else -> for (collection in SYNC_COLLECTIONS) pullCollection(collection)
        }
        reconcileDeletions(trigger)
        purgeStaleDeliveries()
        dispatchNotifications()
    }

    suspend fun pullCollection(collection: String) {
        try {
            val localMetadata = database.syncMetadataDao().get(collection)
            val carried = localMetadata?.lastPullTimestamp
            val isFullPull = carried == null
            if (collection == "deliveries") needsFullPull = isFullPull

            // With no stored timestamp the pull is unfiltered. The >= comparison fetches records
            // at exactly the stored time again, and they are simply upserted again.
            val filter = if (carried == null) null else "updated >= ${'"'}${TimeFormatter.formatter.format(carried)}${'"'}"

            var newest: Instant? = null
            var page = 1
            var totalPages = 1
            // totalPages comes from each response, so the loop runs at least once and stops after
            // the last page reported, at 200 records per page.
            do {
                val result = api.listRecords(
                    collection, filter,
                    sort = "updated", page = page, perPage = 200, fields = null,
                )
                totalPages = result.totalPages
                // Every record on one page gets the same apply time.
                val applyTime = Instant.now() // one stamp per page
                for (item in result.items) {
                    upsertRemoteRecord(collection, item, applyTime)
                    val updated = TimeFormatter.parse(item.str("updated"))
                    // Tracks the largest updated value actually received. Records whose updated
                    // field does not parse are applied but do not move it.
                    if (updated != null && (newest == null || updated.isAfter(newest))) newest = updated
                }
                page += 1
            } while (page <= totalPages)

            // The timestamp moves only when records arrived. A failure on any page skips this
            // write, so the next pull starts again from the old timestamp.
            if (newest != null) {
                val current = database.syncMetadataDao().get(collection) ?: SyncMetadataEntity(collection)
                database.syncMetadataDao().upsert(current.copy(lastPullTimestamp = newest))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("SyncEngine", "pull failed for $collection: ${e.message}")
        }
    }

    /** Pushes local changes and pulls the deliveries back. */
    suspend fun sync() = syncWithLock(SyncTrigger.LocalChange)

    /** Starts a sync run without waiting for it. */
    fun requestSync(trigger: SyncTrigger) {
        // The caller does not wait; the run queues on the Mutex behind any sync already running.
        scope.launch { syncWithLock(trigger) }
    }

    /**
     * The whole run, including the push, pull and sweep, holds the lock.
     */
    suspend fun syncWithLock(trigger: SyncTrigger) = mutex.withLock {
        isSyncing.value = true
        try {
            runSync(trigger)
        } finally {
            isSyncing.value = false
        }
    }

    suspend fun reconcileDeletions(trigger: SyncTrigger) {
        // Sweeps run for Manual, Retry and Startup every time, and for Periodic at most once per
        // 180 s.
        when (trigger) {
            is SyncTrigger.Realtime -> return
            SyncTrigger.LocalChange -> return
            SyncTrigger.Periodic -> {
                val last = lastDeletionSweep
                if (last != null && Instant.now().isBefore(last.plusSeconds(180L))) return
            }
            SyncTrigger.Manual, SyncTrigger.Retry, SyncTrigger.Startup -> {}
        }

        val zone = ZoneId.systemDefault()
        // Midnight yesterday in the device zone; only deliveries dated from then on are compared
        // with the server.
        val cutoff = LocalDate.now(zone).atStartOfDay(zone).toInstant().minusSeconds(24L * 3600)
        val cutoffStr = TimeFormatter.formatter.format(cutoff)
        val filter = "date >= ${'"'}$cutoffStr${'"'}"

        val serverIds = LinkedHashSet<String>()
        var page = 1
        var totalPages = 1
        try {
            do {
                val result = api.listRecords(
                    "deliveries", filter, sort = "id",
                    page = page, perPage = 500,
                )
                // Only ids are kept, and all pages are read before any local row is judged.
                for (item in result.items) serverIds.add(item.id)
                totalPages = result.totalPages
                page += 1
            } while (page <= totalPages)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An incomplete id list would make live deliveries look deleted, so any page failure
            // aborts the sweep without deleting and without stamping lastDeletionSweep.
            Log.w("SyncEngine", "deletion sweep aborted (page $page): ${e.message}")
            return
        }

        lastDeletionSweep = Instant.now()

        // A phantom is a delivery with no local edits, dated inside the window, whose id the
        // server did not list.
        val phantoms = database.deliveryDao().getAll().filter {
            !it.locallyModified && !it.date.isBefore(cutoff) && it.id !in serverIds
        }
        if (phantoms.isEmpty()) return

        database.withTransaction {
            for (d in phantoms) database.deleteDelivery(d.id)
        }
        Log.w("SyncEngine", "Deletion reconciliation: removed ${phantoms.size} phantom delivery(ies)")
    }

    suspend fun resetInFlight() {
        database.pendingActionDao().clearInFlight()
        database.pendingActionDao().resetStuck()
    }

    suspend fun publishProgress() {
        // Both counts come from the DAO, so the flow always matches the stored queue.
        val pending = database.pendingActionDao().countPending()
        val failed = database.pendingActionDao().countFailed()
        syncProgress.value = SyncProgress(pending, failed)
    }

    suspend fun scheduleSyncRetry() {
        // With no live action left, the back-off resets and any waiting retry is cancelled.
        if (database.pendingActionDao().countLive() == 0) {
            retryAttempt = 0
            retryJob?.cancel()
            retryJob = null
            return
        }

        // A waiting retry is not replaced, so repeated passes do not stack jobs or push the delay
        // further out.
        if (retryJob?.isActive == true) {
            return
        }

        // Example: with retryAttempt 4, minOf(4, 2) picks index 2, a 60 s delay.
        val delay = RETRY_DELAYS_MS[minOf(retryAttempt, RETRY_DELAYS_MS.size - 1)]
        retryAttempt += 1
        retryJob = scope.launch {
            kotlinx.coroutines.delay(delay)
            // Cleared before syncWithLock so that the scheduleSyncRetry inside that run sees no
            // active job and can schedule the next step.
            retryJob = null
            syncWithLock(SyncTrigger.Retry)
        }
    }

    /**
     * Only failed rows come back; dead ones stay dead. Setting retryCount to 0 gives each action
     * five fresh counted failures.
     */
    suspend fun requeueFailedActions() {
        val failed = database.pendingActionDao().getFailed()
        if (failed.isEmpty()) return

        for (action in failed) {
            action.status = "pending"
            action.retryCount = 0
            database.pendingActionDao().update(action)
        }

        publishProgress()
        syncWithLock(SyncTrigger.LocalChange)
    }

    suspend fun dispatchNotifications() {
        // The list is copied and cleared first, so whatever the listener does, the next run starts
        // empty.
        val notifications = pendingNotifications.toList()
        pendingNotifications.clear()

        // With no entries the listener is not called. The count is the number of entries, and the
        // address comes from the first entry only.
        val first = notifications.firstOrNull() ?: return
        val address = first.second?.let { database.addressDao().getById(it) }?.address
        val count = notifications.size
        val hasNew = notifications.any { it.first }
        val attention = notifications.any { it.third }
        eventListener?.onNotifications(count, hasNew, address, attention)
    }

    private suspend fun deleteStaleFiles(files: List<String>) {
        for (filename in files) {
            // The result of delete is ignored, so a file that is already gone causes no error.
            File(proofDir, filename).delete()
        }
    }

    /**
     * Upload the captured signature/photo for a delivery as a multipart PATCH.
     * A referenced proof file that cannot be read fails the upload.
     */
    suspend fun uploadProof(recordId: String, action: PendingActionEntity) {
        val payload = json.parseToJsonElement(action.payload).jsonObject
        val fields = LinkedHashMap<String, String>()
        // Metadata fields are sent only when present. The coordinates are re-encoded through
        // Double, and values that are not numbers are dropped.
        getJsonString(payload, "proof_captured_at").takeIf { it.isNotEmpty() }?.let {
            fields["proof_captured_at"] = it
        }
        payload["proof_latitude"]?.jsonPrimitive?.contentOrNull?.toDoubleOrNull()?.let {
            fields["proof_latitude"] = it.toString()
        }
        payload["proof_longitude"]?.jsonPrimitive?.contentOrNull?.toDoubleOrNull()?.let {
            fields["proof_longitude"] = it.toString()
        }

        val files = mutableListOf<ProofFile>()
        // loadProofFile gives null for an empty name and throws for an unreadable file, which
        // makes the whole upload fail.
        loadProofFile(
            getJsonString(payload, "signature_name"),
            "signature_file", "signature.png", "image/png",
        )?.let(files::add)
        loadProofFile(
            getJsonString(payload, "photo_name"),
            "photo_file", "photo.jpg", "image/jpeg",
        )?.let(files::add)

        // Nothing is requested when there are neither files nor fields.
        if (files.isEmpty() && fields.isEmpty()) return // nothing to upload

        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((name, value) in fields) {
            body.addFormDataPart(name, value)
        }
        for (file in files) {
            body.addFormDataPart(
                file.fieldName, file.uploadName,
                file.bytes.toRequestBody(file.mediaType.toMediaType()),
            )
        }
        // A PATCH with multipart form data to the delivery record's URL; the fields and files are
        // written in the order they were added.
        api.executeCall(
            api.newRequest(api.baseUrl + "/api/collections/deliveries/records/" + recordId, true)
                .patch(body.build())
                .build()
        )

        // Proof reached the server — delete the local copies (they live in proofDir).
        val localFiles = listOfNotNull(
            getJsonString(payload, "signature_name").takeIf { it.isNotEmpty() },
            getJsonString(payload, "photo_name").takeIf { it.isNotEmpty() },
        )
        // Local copies are deleted only after executeCall returns; if it throws, the files stay
        // for the next attempt.
        deleteStaleFiles(localFiles)
    }

    /**
     * Builds one multipart file part from a file in proofDir; an empty name means that proof was
     * not captured.
     */
    fun loadProofFile(
        fileName: String,
        fieldName: String,
        uploadName: String,
        mediaType: String,
    ): ProofFile? {
        if (fileName.isEmpty()) return null
        val file = File(proofDir, fileName)
        val bytes = try {
            file.readBytes()
        } catch (_: Exception) {
            // An unreadable file counts as a failure. It is not a NetworkException, so it adds to
            // the retry count.
            throw HttpException(0, "proof file missing on device: $fileName")
        }
        return ProofFile(fieldName, uploadName, mediaType, bytes)
    }

    /**
     * Send the SMS for whoever is next in the driver's route, after re-checking the SMS
     * settings and the live state of the next delivery. Failures are recorded on the
     * action without a retry.
     */
    suspend fun sendNextClientSms(action: PendingActionEntity) {
        try {
            val payload = json.parseToJsonElement(action.payload).jsonObject
            // A missing message_type defaults to next_in_line, and a missing custom message is
            // sent as an empty string.
            val nextId = getJsonString(payload, "next_delivery_id")
            val messageType = getJsonString(payload, "message_type").ifEmpty { "next_in_line" }
            val customMessage = getJsonString(payload, "custom_message")
            if (nextId.isEmpty()) { finishAction(action, "invalid payload — skipped"); return }

            // Actions queued more than 30 min ago are dropped as stale.
            val ageSeconds = Instant.now().epochSecond - action.createdAt.epochSecond
            // Example: an action created 1801 s ago is skipped, and one created 1800 s ago is
            // still sent.
            if (ageSeconds > 1800L) { finishAction(action, "stale ETA (>30 min) — skipped"); return }

            // The settings are fetched live on each send rather than read from the local
            // pharmacy_settings table.
            val settings = api.fetchPath("api/sms/settings")
            val smsSettings = json.parseToJsonElement(settings).jsonObject
            val smsEnabled = (smsSettings["sms_enabled"] as? JsonPrimitive)?.booleanOrNull
            val notifyOnNext = (smsSettings["sms_notify_on_next"] as? JsonPrimitive)?.booleanOrNull
            // Both flags must be literally true; a missing or non-boolean value counts as off.
            if (smsEnabled != true || notifyOnNext != true) {
                // SMS disabled in settings: drop quietly rather than erroring out.
                finishAction(action, "sms disabled in settings — skipped")
                return
            }

            // Re-fetch the live next delivery; skip if it was already handled.
            val delivery = api.getRecord("deliveries", nextId)
            // The live delivery is checked so a message is not sent twice, nor sent to a stop that
            // is already closed.
            if (delivery.primitive("sms_notification_sent")?.booleanOrNull == true) {
                finishAction(action, "already notified — skipped"); return
            }
            val status = delivery.str("status")
            if (status == "delivered" || status == "returned") {
                finishAction(action, "next already completed — skipped"); return
            }
            val sendBody = buildJsonObject {
                put("delivery_id", nextId)
                put("message_type", messageType)
                put("custom_message", customMessage)
            }.toString()
            // A failure here goes to the outer catch, which completes the action with the error
            // and does not retry.
            api.postPath("api/sms/send", sendBody, authed = true)

            val flagUpdate = buildJsonObject {
                put("sms_notification_sent", true)
                put("sms_notification_sent_at", TimeFormatter.now())
            }
            // The SMS has already gone out, so a failed flag write is queued as a pending update
            // in the delivery's group with this action's sequence, instead of resending.
            try {
                api.updateRecord("deliveries", nextId, flagUpdate.toString())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Queue the flag update for a later push.
                localStore.insertPendingAction(
                    "deliveries", nextId, "update",
                    flagUpdate, "delivery:$nextId", action.sequence,
                )
            }
            finishAction(action, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any failure completes the action with the error recorded, so an SMS is attempted at
            // most once per action.
            finishAction(action, "sms send failed (no retry): ${e.message}")
        }
    }

    /**
     * Maps one server record onto the Room entity for its collection and upserts it; a collection
     * not listed here is ignored. pulledAt is stored only by the entity types that take it.
     */
    suspend fun upsertRemoteRecord(collection: String, record: RemoteRecord, pulledAt: Instant) {
        when (collection) {
            "client_addresses" -> {
                val entity = AddressEntity(
                    record.id,
                    record.str("address"),
                    record.str("apartment"),
                    record.str("city"),
                    record.str("postal_code"),
                    record.double("latitude"),
                    record.double("longitude"),
                    record.primitive("is_default")?.booleanOrNull ?: false,
                    record.str("door_code"),
                    record.relation("client"),
                    TimeFormatter.parse(record.str("updated")),
                    pulledAt,
                )
                database.addressDao().upsert(entity)
            }

            "delivery_clients" -> {
                val entity = DeliveryClientEntity(
                    record.id,
                    record.primitive("is_primary")?.booleanOrNull ?: false,
                    record.relation("delivery"),
                    record.relation("client"),
                    TimeFormatter.parse(record.str("updated")),
                )
                database.deliveryClientDao().upsert(entity)
            }

            "pharmacies" -> {
                val entity = PharmacyEntity(
                    record.id,
                    record.str("name"),
                    record.double("latitude"),
                    record.double("longitude"),
                    record.str("timezone"),
                    TimeFormatter.parse(record.str("updated")),
                    pulledAt,
                )
                database.pharmacyDao().upsert(entity)
            }

            "users" -> {
                val entity = AppUserEntity(
                    record.id,
                    record.str("email"),
                    record.str("name"),
                    record.str("first_name"),
                    record.str("last_name"),
                    record.str("role"),
                    record.str("avatar"),
                    record.relation("pharmacy"),
                    TimeFormatter.parse(record.str("created")),
                    TimeFormatter.parse(record.str("updated")),
                    pulledAt,
                )
                database.appUserDao().upsert(entity)
            }

            "client_phones" -> {
                val entity = ClientPhoneEntity(
                    record.id,
                    record.str("phone") ?: "",
                    record.primitive("is_default")?.booleanOrNull ?: false,
                    record.primitive("can_sms")?.booleanOrNull ?: false,
                    record.relation("client"),
                    TimeFormatter.parse(record.str("updated")),
                )
                database.clientPhoneDao().upsert(entity)
            }

            "clients" -> {
                // Unlike the other flags here, is_active defaults to true when absent, so a client
                // whose record has no flag stays active.
                val entity = ClientEntity(
                    record.id,
                    record.str("first_name"),
                    record.str("last_name"),
                    record.str("email"),
                    record.primitive("is_active")?.booleanOrNull ?: true,
                    record.primitive("sms_consent")?.booleanOrNull ?: false,
                    record.relation("language"),
                    record.relation("pharmacy"),
                    TimeFormatter.parse(record.str("created")),
                    TimeFormatter.parse(record.str("updated")),
                    pulledAt,
                )
                database.clientDao().upsert(entity)
            }

            "deliveries" -> database.withTransaction {
                // The delivery merge runs inside one Room transaction with that scope passed in,
                // so its writes commit together or not at all.
                DeliveryRecoveryJob(this, record, pulledAt).invoke()
            }

            "pharmacy_settings" -> {
                // A missing flag turns its setting off, so a settings record with no SMS or proof
                // flags disables them all.
                val entity = PharmacySettingsEntity(
                    record.id,
                    record.relation("pharmacy"),
                    record.primitive("sms_enabled")?.booleanOrNull ?: false,
                    record.primitive("sms_notify_on_next")?.booleanOrNull ?: false,
                    record.primitive("requires_signature")?.booleanOrNull ?: false,
                    record.primitive("requires_photo")?.booleanOrNull ?: false,
                    TimeFormatter.parse(record.str("updated")),
                    pulledAt,
                )
                database.pharmacySettingsDao().upsert(entity)
            }
        }
    }
}
