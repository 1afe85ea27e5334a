/*
 * Applies driver actions to locally stored deliveries and queues each change for later server
 * sync. Each public action follows the same sequence. It checks the driver id and the current
 * status, mutates the passed entity in place and upserts it through the delivery DAO. It then
 * records one or more pending actions that all share a per-delivery idempotency key, and finally
 * may launch a background sync when the app is online. markDelivered is the shared step behind
 * deliverIfInProgress and recordProof, and it also builds the optional next-client SMS text from
 * addresses, client language and a distance-based arrival estimate.
 */
package unnamed

import ca.ralvebex.driver.data.db.DriverDatabase
import ca.ralvebex.driver.data.model.ClientKt
import ca.ralvebex.driver.data.model.DeliveryEntity
import ca.ralvebex.driver.data.model.DeliveryKt
import ca.ralvebex.driver.data.model.DeliveryStatus
import ca.ralvebex.driver.data.model.GeoPoint
import ca.ralvebex.driver.data.model.PharmacyKt
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.time.Instant
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * All collaborators are injected. The pending-action recorder receives every queued change, and
 * the SyncEngine is only used to start a sync, so writes here never wait on the network.
 */
class DeliveryStatusService(
    private val database: DriverDatabase,
    private val syncClient: PendingActionRecorder,
    private val appConfig: SyncEngine,
    private val appState: AppStateHolder,
    private val serviceScope: ServiceScope,
    private val idProvider: IdProvider,
) {
    /**
     * Marks the delivery delivered without checking its current status and copies the full amount
     * into collectedAmount. It does not call publishStateChange itself, so callers such as
     * deliverIfInProgress and recordProof trigger the sync afterwards.
     */
    suspend fun markDelivered(delivery: DeliveryEntity, sendSms: Boolean, nextDelivery: DeliveryEntity?) {
        val driverId = idProvider()
        // A blank driver id makes every driver action a silent no-op, with nothing written locally
        // or queued.
        if (driverId.isBlank()) return
        // The previous status is captured before it is overwritten, so the history entry records
        // the real transition, e.g. in_progress to delivered.
        val oldStatus = delivery.status
        val now = Instant.now()

        delivery.status = DeliveryStatus.Delivered.raw
        delivery.subStatus = null
        delivery.deliveredAt = now
        delivery.collectedAmount = delivery.amount
        delivery.locallyModified = true
        database.deliveryDao().upsert(delivery)

        // The key is "delivery:" plus the id, so every action queued for one delivery, across all
        // methods here, carries the same key.
        val idempotencyKey = deliveryKey(delivery)
        syncClient.insertPendingAction(
            "deliveries", delivery.id, "update",
            buildJsonObject {
                put("status", "delivered")
                put("sub_status", JsonNull)
                put("delivered_at", TimeFormatter.now())
                put("collected_amount", delivery.amount)
            },
            idempotencyKey,
            null,
        )
        // Unlike insertStatusHistory, this history payload also sends explicit null latitude and
        // longitude fields.
        syncClient.insertPendingAction(
            "delivery_status_history", null, "create",
            buildJsonObject {
                put("delivery", delivery.id)
                put("old_status", oldStatus)
                put("new_status", "delivered")
                put("sub_status", JsonNull)
                put("changed_by", driverId)
                put("notes", "")
                put("latitude", JsonNull)
                put("longitude", JsonNull)
            },
            idempotencyKey,
            null,
        )

        // The SMS is queued only when requested, when a next delivery exists and when its
        // smsNotificationSent flag is still false. This method does not set that flag.
        if (sendSms && nextDelivery != null && !nextDelivery.smsNotificationSent) {
            val customMessage = computeArrivalMessage(nextDelivery, delivery)
            syncClient.insertPendingAction(
                "deliveries", null, "sms_next_client",
                buildJsonObject {
                    put("next_delivery_id", nextDelivery.id)
                    put("message_type", "next_in_line")
                    put("custom_message", customMessage)
                },
                idempotencyKey,
                null,
            )
        }
    }

    /**
     * Flags an in-progress delivery as failed without changing its main status. A second call on
     * an already failed delivery returns early, so no duplicate history entry is queued.
     */
    suspend fun markFailedDelivery(delivery: DeliveryEntity, reason: String) {
        val driverId = idProvider()
        if (driverId.isBlank()) return
        if (DeliveryKt.getDeliveryStatus(delivery) != DeliveryStatus.InProgress) return
        if (delivery.subStatus == "failed") return

        delivery.subStatus = "failed"
        delivery.locallyModified = true
        database.deliveryDao().upsert(delivery)

        val idempotencyKey = deliveryKey(delivery)
        syncClient.insertPendingAction(
            "deliveries", delivery.id, "update",
            buildJsonObject { put("sub_status", "failed") },
            idempotencyKey,
            null,
        )
        // The history row keeps in_progress on both sides because only the sub-status changed.
        // With reason "absent" the note ends in ": absent", and with a blank reason nothing is
        // appended.
        insertStatusHistory(
            delivery.id, "in_progress", "in_progress", driverId,
            "Livraison reportee (client absent)${reasonSuffix(reason)}", idempotencyKey,
        )
        publishStateChange()
    }

    /**
     * Only in-progress deliveries are completed. The SMS to the next client is always requested
     * here, subject to the checks inside markDelivered.
     */
    suspend fun deliverIfInProgress(delivery: DeliveryEntity, nextDelivery: DeliveryEntity?) {
        if (DeliveryKt.getDeliveryStatus(delivery) != DeliveryStatus.InProgress) return
        markDelivered(delivery, sendSms = true, nextDelivery = nextDelivery)
        publishStateChange()
    }

    /**
     * This is the inverse of markFailedDelivery. It runs only when the delivery is in progress and
     * currently flagged failed, and then it clears the sub-status back to null.
     */
    suspend fun resumeDelivery(delivery: DeliveryEntity) {
        val driverId = idProvider()
        if (driverId.isBlank()) return
        if (DeliveryKt.getDeliveryStatus(delivery) != DeliveryStatus.InProgress) return
        if (delivery.subStatus != "failed") return

        delivery.subStatus = null
        delivery.locallyModified = true
        database.deliveryDao().upsert(delivery)

        val idempotencyKey = deliveryKey(delivery)
        syncClient.insertPendingAction(
            "deliveries", delivery.id, "update",
            buildJsonObject { put("sub_status", JsonNull) },
            idempotencyKey,
            null,
        )
        insertStatusHistory(
            delivery.id, "in_progress", "in_progress", driverId,
            "Livraison reprise", idempotencyKey,
        )
        publishStateChange()
    }

    /**
     * Unassigns the driver and puts the delivery back to ready from any status, since no status
     * guard is applied. The queued actions are a delivery update, a return_to_pharmacy transfer
     * record and a history entry.
     */
    suspend fun returnToPharmacy(delivery: DeliveryEntity, reason: String) {
        val driverId = idProvider()
        if (driverId.isBlank()) return
        val oldStatus = delivery.status

        delivery.driverId = null
        delivery.status = DeliveryStatus.Ready.raw
        delivery.subStatus = null
        // The possession time is cleared so that a later takePossession stamps a fresh one.
        delivery.takenPossessionAt = null
        delivery.locallyModified = true
        database.deliveryDao().upsert(delivery)

        // These coordinates are fixed at null, so the transfer payload always takes the JsonNull
        // branch below.
        val lat: Double? = null
        val lon: Double? = null
        val idempotencyKey = deliveryKey(delivery)
        syncClient.insertPendingAction(
            "deliveries", delivery.id, "update",
            buildJsonObject {
                put("driver", JsonNull)
                put("status", "ready")
                put("sub_status", JsonNull)
            },
            idempotencyKey,
            null,
        )
        syncClient.insertPendingAction(
            "delivery_transfers", null, "create",
            buildJsonObject {
                put("delivery", delivery.id)
                put("from_driver", driverId)
                put("to_driver", JsonNull)
                put("transfer_type", "return_to_pharmacy")
                put("reason", reason)
                if (lat != null) put("latitude", lat) else put("latitude", JsonNull)
                if (lon != null) put("longitude", lon) else put("longitude", JsonNull)
            },
            idempotencyKey,
            null,
        )
        insertStatusHistory(delivery.id, oldStatus, "ready", driverId, "Retourné à la pharmacie${reasonSuffix(reason)}", idempotencyKey)
        publishStateChange()
    }

    /**
     * Stores proof file paths and the capture time, queues a proof_upload action and then
     * completes the delivery. The proof action is therefore queued before the delivered update.
     * The payload carries only file names, e.g. "/data/x/sig.png" becomes "sig.png", and omits a
     * name when its path is null.
     */
    suspend fun recordProof(
        delivery: DeliveryEntity,
        signatureLocalPath: String?,
        photoLocalPath: String?,
        capturedAt: Instant,
    ) {
        if (DeliveryKt.getDeliveryStatus(delivery) != DeliveryStatus.InProgress) return

        delivery.signatureLocalPath = signatureLocalPath
        delivery.photoLocalPath = photoLocalPath
        delivery.proofCapturedAt = capturedAt
        // The proof coordinates are reset to null rather than kept from an earlier capture.
        delivery.proofLatitude = null
        delivery.proofLongitude = null
        delivery.locallyModified = true
        database.deliveryDao().upsert(delivery)

        val idempotencyKey = deliveryKey(delivery)
        syncClient.insertPendingAction(
            "deliveries", delivery.id, "proof_upload",
            buildJsonObject {
                put("proof_captured_at", TimeFormatter.formatter.format(capturedAt))
                if (signatureLocalPath != null) put("signature_name", File(signatureLocalPath).name)
                if (photoLocalPath != null) put("photo_name", File(photoLocalPath).name)
            },
            idempotencyKey,
            null,
        )

        // The SMS is disabled on this path, and the sync is published once after both the proof
        // action and the delivered actions are queued.
        markDelivered(delivery, sendSms = false, nextDelivery = null)
        publishStateChange()
    }

    /**
     * Claims a single delivery for the current driver. It is accepted from either Ready or
     * Created, and any other status returns without changes.
     */
    suspend fun takePossession(delivery: DeliveryEntity) {
        val driverId = idProvider()
        if (driverId.isBlank()) return
        if (DeliveryKt.getDeliveryStatus(delivery) != DeliveryStatus.Ready && DeliveryKt.getDeliveryStatus(delivery) != DeliveryStatus.Created) return

        val oldStatus = delivery.status
        delivery.driverId = driverId
        delivery.status = DeliveryStatus.InProgress.raw
        delivery.takenPossessionAt = Instant.now()
        delivery.locallyModified = true
        database.deliveryDao().upsert(delivery)

        val idempotencyKey = deliveryKey(delivery)
        syncClient.insertPendingAction(
            "deliveries", delivery.id, "update",
            buildJsonObject {
                put("driver", driverId)
                put("status", "in_progress")
                put("taken_possession_at", TimeFormatter.now())
            },
            idempotencyKey,
            null,
        )
        insertStatusHistory(
            delivery.id, oldStatus, "in_progress", driverId,
            "Prise de possession individuelle", idempotencyKey,
        )
        publishStateChange()
    }

    /**
     * Bulk variant that moves every delivery already assigned to this driver from ready to in
     * progress. Created deliveries are not picked up. One sync is published after the loop, even
     * when no delivery matched.
     */
    suspend fun takePossessionForDriver() {
        val driverId = idProvider()
        if (driverId.isBlank()) return
        // The filter runs in memory over all stored deliveries.
        val ready = database.deliveryDao()
            .getAll()
            .filter { it.driverId == driverId && it.status == DeliveryStatus.Ready.raw }

        for (delivery in ready) {
            val oldStatus = delivery.status
            delivery.status = DeliveryStatus.InProgress.raw
            delivery.takenPossessionAt = Instant.now()
            delivery.locallyModified = true
            database.deliveryDao().upsert(delivery)

            val idempotencyKey = deliveryKey(delivery)
            syncClient.insertPendingAction(
                "deliveries", delivery.id, "update",
                buildJsonObject {
                    put("driver", driverId)
                    put("status", "in_progress")
                    put("taken_possession_at", TimeFormatter.now())
                },
                idempotencyKey,
                null,
            )
            insertStatusHistory(
                delivery.id, oldStatus, "in_progress", driverId,
                "Prise de possession individuelle", idempotencyKey,
            )
        }
        publishStateChange()
    }

    /**
     * Reassigns the delivery to another driver and clears its sub-status, whatever the delivery's
     * status is. A blank target id is rejected before anything is written.
     */
    suspend fun transferToDriver(delivery: DeliveryEntity, toDriverId: String, reason: String) {
        val driverId = idProvider()
        if (driverId.isBlank()) return
        if (toDriverId.isBlank()) return

        delivery.driverId = toDriverId
        delivery.subStatus = null
        delivery.locallyModified = true
        database.deliveryDao().upsert(delivery)

        val lat: Double? = null
        val lon: Double? = null
        val idempotencyKey = deliveryKey(delivery)
        syncClient.insertPendingAction(
            "deliveries", delivery.id, "update",
            buildJsonObject {
                put("driver", toDriverId)
                put("sub_status", JsonNull)
            },
            idempotencyKey,
            null,
        )
        syncClient.insertPendingAction(
            "delivery_transfers", null, "create",
            buildJsonObject {
                put("delivery", delivery.id)
                put("from_driver", driverId)
                put("to_driver", toDriverId)
                put("transfer_type", "driver_to_driver")
                put("reason", reason)
                if (lat != null) put("latitude", lat) else put("latitude", JsonNull)
                if (lon != null) put("longitude", lon) else put("longitude", JsonNull)
            },
            idempotencyKey,
            null,
        )
        // The history entry hardcodes in_progress on both sides and records the sending driver as
        // the one who made the change. The target id is embedded in the note.
        insertStatusHistory(
            delivery.id, "in_progress", "in_progress", driverId,
            "Transféré au livreur $toDriverId${reasonSuffix(reason)}", idempotencyKey,
        )
        publishStateChange()
    }

    /**
     * Corrects the cash collected after delivery and only applies to delivered entries. Negative
     * input is clamped, e.g. -5.0 is stored and sent as 0.0, while 12.5 is kept as is.
     */
    suspend fun updateCollectedAmount(delivery: DeliveryEntity, amount: Double) {
        if (DeliveryKt.getDeliveryStatus(delivery) != DeliveryStatus.Delivered) return
        val clamped = max(0.0, amount)
        delivery.collectedAmount = clamped
        delivery.locallyModified = true
        database.deliveryDao().upsert(delivery)

        syncClient.insertPendingAction(
            "deliveries", delivery.id, "update",
            buildJsonObject { put("collected_amount", clamped) },
            deliveryKey(delivery),
            null,
        )
        publishStateChange()
    }

    /**
     * Queues a create on delivery_status_history. The payload has no coordinate fields, unlike the
     * one built inline in markDelivered.
     */
    private suspend fun insertStatusHistory(
        deliveryId: String,
        oldStatus: String,
        newStatus: String,
        changedBy: String,
        notes: String,
        idempotencyKey: String?,
    ) {
        syncClient.insertPendingAction(
            "delivery_status_history", null, "create",
            buildJsonObject {
                put("delivery", deliveryId)
                put("old_status", oldStatus)
                put("new_status", newStatus)
                put("changed_by", changedBy)
                put("notes", notes)
            },
            idempotencyKey,
            null,
        )
    }

    /**
     * Starts a sync without awaiting it. Offline, nothing is launched and the queued actions
     * simply wait for a later sync.
     */
    private fun publishStateChange() {
        if (appState.isOnline.value) {
            serviceScope.launch { appConfig.sync() }
        }
    }

    /**
     * Builds the bilingual "driver on the way" SMS. The estimate is measured from the
     * just-delivered address, or from the pharmacy when that address has no coordinate, to the
     * next delivery's address. Without both points, the message falls back to a generic "arriving
     * shortly" sentence.
     */
    private suspend fun computeArrivalMessage(nextDelivery: DeliveryEntity, delivered: DeliveryEntity): String {
        val pharmacy = nextDelivery.pharmacyId?.let { database.pharmacyDao().getById(it) }
        val address = nextDelivery.addressId?.let { database.addressDao().getById(it) }

        val lang = findClientLanguage(nextDelivery.id)
        val postalCode = address?.postalCode
        // A stored client language of "fr" or "en" wins. Otherwise the postal code decides, and an
        // unrecognised or missing code falls back to French.
        val resolvedLang = if (lang == "fr" || lang == "en") lang else detectLanguage(postalCode).ifEmpty { "fr" }
        val pharmacyName = pharmacy?.name ?: if (resolvedLang == "en") "Your pharmacy" else "Votre pharmacie"

        var addressCoord: GeoPoint? = null
        val addressId = delivered.addressId
        if (addressId != null) addressCoord = database.addressDao().getById(addressId)?.let { ClientKt.getCoordinate(it) }
        val deliveredCoord = addressCoord ?: pharmacy?.let { PharmacyKt.getCoordinate(it) }
        val targetCoord = address?.let { ClientKt.getCoordinate(it) }

        var etaText = ""
        if (deliveredCoord != null && targetCoord != null) {
            val distanceKm = haversineDistanceKm(deliveredCoord, targetCoord)
            // Driving estimate: distance times a 1.8 route factor at 25 km/h
            val minutes = distanceKm * 1.8 / 25.0 * 60.0
            // Worked example: 3 km gives 3 × 1.8 / 25 × 60 = 12.96, which rounds to 13 minutes and
            // selects the "about 13 minutes" branch. 2 km gives 8.64, which rounds to 9 minutes
            // and selects the same branch. 1 km rounds to 4 minutes and selects the "under 5
            // minutes" text.
            val rounded = minutes.roundToInt()
            val arrivalTime = Instant.now().plusSeconds(rounded * 60L)
            val formattedTime = TimeFormatter.formatArrivalTime(arrivalTime)
            etaText = if (rounded <= 5) {
                if (resolvedLang == "en") "Arriving soon (under 5 minutes)" else "Arrivee imminente (moins de 5 minutes)"
            } else if (rounded <= 15) {
                if (resolvedLang == "en") "Estimated arrival in about $rounded minutes (around $formattedTime)"
                else "Arrivee prevue dans environ $rounded minutes (vers $formattedTime)"
            } else {
                // For longer trips the message shows a window running from 5 minutes before to 10
                // minutes after the estimate. For example, 10 km gives 43 minutes, so the window
                // spans estimate−5 to estimate+10.
                val from = TimeFormatter.formatArrivalTime(arrivalTime.minusSeconds(300))
                val to = TimeFormatter.formatArrivalTime(arrivalTime.plusSeconds(600))
                if (resolvedLang == "en") "Estimated arrival between $from and $to"
                else "Arrivee prevue entre $from et $to"
            }
        }

        val inLineStart = if (resolvedLang == "en") "$pharmacyName - Hello! Our driver is on the way to you."
            else "$pharmacyName - Bonjour! Notre livreur est en route vers chez vous."
        val etaPart = if (etaText.isNotEmpty()) " $etaText." else
            if (resolvedLang == "en") " They will arrive shortly." else " Il arrivera bientot."
        val suffix = if (resolvedLang == "en") " Reply STOP to unsubscribe, HELP for help."
            else " Repondez STOP pour vous desabonner, AIDE pour de l'aide."
        return inLineStart + etaPart + suffix
    }

    // Postal codes starting with G, H or J map to French, other valid first letters to English
    private fun detectLanguage(postalCode: String?): String {
        val normalized = postalCode?.trim()?.uppercase(Locale.ROOT) ?: ""
        // Example: " h2x 1a1" trims and uppercases to start with H, giving "fr". "M5V" gives "en".
        // "D12" starts with a letter outside the accepted set and gives an empty string, which the
        // caller turns into "fr".
        return if (normalized.isEmpty() || normalized[0] !in "ABCEGHJKLMNPRSTVXY") {
            ""
        } else if (normalized[0] in "GHJ") {
            "fr"
        } else {
            "en"
        }
    }

    // Great-circle distance; 12742000 m is the Earth's diameter
    private fun haversineDistanceKm(from: GeoPoint, to: GeoPoint): Double {
        val dLat = Math.toRadians(to.latitude - from.latitude)
        val dLon = Math.toRadians(to.longitude - from.longitude)
        val a = sin(dLat / 2.0) * sin(dLat / 2.0) +
            cos(Math.toRadians(from.latitude)) * cos(Math.toRadians(to.latitude)) * sin(dLon / 2.0) * sin(dLon / 2.0)
        // Multiplying atan2 by the diameter equals 2·R·atan2, and dividing by 1000 converts metres
        // to kilometres.
        return atan2(sqrt(a), sqrt(1.0 - a)) * 1.2742E7 / 1000.0
    }

    /**
     * Picks the client flagged primary on the delivery, otherwise the first linked client. It
     * returns null when no client is linked or the client record is missing.
     */
    private suspend fun findClientLanguage(deliveryId: String): String? {
        val join = database.deliveryClientDao().getDeliveryClientsByDeliveryId(deliveryId)
        var primary = join.firstOrNull { it.isPrimary }
        if (primary == null) primary = join.firstOrNull()
        val clientId = primary?.clientId ?: return null
        return database.clientDao().getById(clientId)?.language
    }

    companion object {
        private fun deliveryKey(delivery: DeliveryEntity) = "delivery:${delivery.id}"
        /**
         * Formats an optional reason for history notes. A blank reason yields nothing, and
         * "closed" yields ": closed".
         */
        private fun reasonSuffix(reason: String) = if (reason.isBlank()) "" else ": $reason"
        private val SYNC_COLLECTIONS = SyncEngine.SYNC_COLLECTIONS
    }
}
