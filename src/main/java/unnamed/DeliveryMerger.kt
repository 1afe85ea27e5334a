package unnamed

import ca.ralvebex.driver.data.model.DeliveryEntity
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import java.time.Instant

/** Builds the local row of a delivery from its server record. */
object DeliveryMerger {
    /**
     * Server fields win; the proof files still on this device and the local-change flag are kept
     * from [local]; [pulledAt] is the sync stamp.
     */
    @JvmStatic
    fun merge(remote: RemoteRecord, local: DeliveryEntity?, pulledAt: Instant?): DeliveryEntity {
        fun flag(key: String) = remote.primitive(key)?.booleanOrNull ?: false
        fun time(key: String) = TimeFormatter.parse(remote.str(key))
        // A JSON field may come as an array rather than text; it is kept as its JSON text.
        val instructions = remote.data["special_instructions"]?.let { if (it is JsonPrimitive) remote.str("special_instructions") else it.toString() }
        return DeliveryEntity(
            id = remote.id,
            status = remote.str("status") ?: "created",
            subStatus = remote.str("sub_status"),
            date = time("date") ?: Instant.EPOCH,
            sequenceNumber = remote.double("sequence_number")?.toInt() ?: 0,
            routeOrder = remote.double("route_order")?.toInt() ?: 0,
            notes = remote.str("notes"),
            deliveryNotes = remote.str("delivery_notes"),
            amount = remote.double("amount") ?: 0.0,
            collectedAmount = remote.double("collected_amount") ?: 0.0,
            paymentMethod = remote.str("payment_method"),
            isRefrigerated = flag("is_refrigerated"),
            isPriority = flag("is_priority"),
            deliveryType = remote.str("delivery_type"),
            specialInstructions = instructions,
            driverId = remote.relation("driver"),
            pharmacyId = remote.relation("pharmacy"),
            addressId = remote.relation("address"),
            requiresSignature = flag("requires_signature"),
            requiresPhoto = flag("requires_photo"),
            signatureFileName = remote.str("signature_file"),
            photoFileName = remote.str("photo_file"),
            signatureLocalPath = local?.signatureLocalPath,
            photoLocalPath = local?.photoLocalPath,
            proofCapturedAt = time("proof_captured_at"),
            proofLatitude = remote.double("proof_latitude"),
            proofLongitude = remote.double("proof_longitude"),
            leaveAtLocation = flag("leave_at_location"),
            dropoffLocation = remote.str("dropoff_location"),
            pickupKind = remote.str("pickup_kind"),
            returnRequired = flag("return_required"),
            originPickupId = remote.relation("origin_pickup"),
            readyExpectedAt = time("ready_expected_at"),
            smsNotificationSent = flag("sms_notification_sent"),
            smsNotificationSentAt = time("sms_notification_sent_at"),
            etaMin = time("eta_min"),
            etaMax = time("eta_max"),
            deliveredAt = time("delivered_at"),
            returnedAt = time("returned_at"),
            takenPossessionAt = time("taken_possession_at"),
            pbCreated = time("created"),
            pbUpdated = time("updated"),
            locallyModified = local?.locallyModified ?: false,
            lastSyncedAt = pulledAt,
        )
    }
}
