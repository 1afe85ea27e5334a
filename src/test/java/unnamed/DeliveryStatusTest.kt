/*
 * Drives each delivery status change through status, then drains the outbox with sync and checks
 * both the local row and the server's deliveries, history, transfer and SMS records. Setup signs
 * in and runs a startup sync, so the seed deliveries exist locally before any change. Rule tests
 * wrap a change in refused, which snapshots all deliveries and the outbox and asserts that nothing
 * moved, for wrong starting statuses and for a signed-out driver. The last tests check amount
 * clamping and how the arrival SMS text varies with client language, pharmacy and travel time.
 */
package unnamed

import ca.ralvebex.driver.data.model.AddressEntity
import ca.ralvebex.driver.data.model.ClientEntity
import ca.ralvebex.driver.data.model.DeliveryClientEntity
import ca.ralvebex.driver.data.model.DeliveryEntity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class DeliveryStatusTest : AppTest() {
    /**
     * me is the signed-in driver. other is a second user, used as a transfer target and as the
     * owner of a delivery that must not be taken.
     */
    private val me = "usrlivreur00001"
    private val other = "usradmin0000001"

    @Before
    fun signedInAndPulled() = runBlocking {
        signIn()
        // Runs before every test, so local() finds every seed delivery id used below.
        sync.syncWithLock(SyncTrigger.Startup)
    }

    /**
     * The !! makes a missing local delivery fail the test at once.
     */
    private suspend fun local(id: String) = db.deliveryDao().getById(id)!!
    private fun remote(collection: String, id: String) = server.records(collection).first { it["id"] == JsonPrimitive(id) }
    private fun rows(collection: String, delivery: String) = server.records(collection).filter { it["delivery"] == JsonPrimitive(delivery) }
    /**
     * A JSON null is itself a primitive whose content is the text null, so tests that expect a
     * cleared field compare the raw element with JsonNull instead.
     */
    private fun JsonObject.s(key: String) = this[key]?.jsonPrimitive?.content
    private suspend fun actions() = db.pendingActionDao().getAll()

    /** Server history notes of [delivery], as "old>new: notes". */
    private fun history(delivery: String) = rows("delivery_status_history", delivery).map { "${it.s("old_status")}>${it.s("new_status")}: ${it.s("notes")}" }

    // ---- one test per job ----------------------------------------------------------------

    @Test
    fun takePossessionOfOne() = runBlocking {
        status.takePossession(local("dlv000000000004"))
        // The local row changes at once and is flagged locallyModified. The server only sees the
        // change after processPendingActions drains the outbox.
        with(local("dlv000000000004")) {
            assertEquals("in_progress", status)
            assertEquals(me, driverId)
            assertNotNull(takenPossessionAt)
            assertTrue(locallyModified)
        }
        sync.processPendingActions()

        val record = remote("deliveries", "dlv000000000004")
        assertEquals("in_progress", record.s("status"))
        assertTrue(record.s("taken_possession_at")!!.isNotEmpty())
        // Exactly one history row, from ready to in_progress, with the individual-possession note.
        assertEquals(listOf("ready>in_progress: Prise de possession individuelle"), history("dlv000000000004"))
    }

    @Test
    fun takePossessionOfAllReadyOnesOfTheDriver() = runBlocking {
        val seed = remote("deliveries", "dlv000000000004")
        // Two copies of seed delivery 4, both still ready: 5 stays with the same driver and 6 is
        // reassigned to other. The periodic sync pulls both into the local table.
        server.put("deliveries", JsonObject(seed + ("id" to JsonPrimitive("dlv000000000005"))))
        server.put("deliveries", JsonObject(seed + mapOf("id" to JsonPrimitive("dlv000000000006"), "driver" to JsonPrimitive(other))))
        sync.syncWithLock(SyncTrigger.Periodic)

        // Only the signed-in driver's ready deliveries move, so 4 and 5 become in_progress and 6
        // stays ready, both locally and on the server.
        status.takePossessionForDriver()
        assertEquals(listOf("in_progress", "in_progress", "ready"), listOf("dlv000000000004", "dlv000000000005", "dlv000000000006").map { local(it).status })
        sync.processPendingActions()

        for (id in listOf("dlv000000000004", "dlv000000000005")) {
            assertEquals("in_progress", remote("deliveries", id).s("status"))
            assertEquals(1, history(id).size)
        }
        assertEquals("ready", remote("deliveries", "dlv000000000006").s("status"))
        assertTrue(history("dlv000000000006").isEmpty())
    }

    @Test
    fun deliverTextsTheNextClient() = runBlocking {
        // The second argument is the next delivery in line. Its client is the one texted, not the
        // client of the delivery being completed.
        status.deliverIfInProgress(local("dlv000000000002"), local("dlv000000000004"))
        with(local("dlv000000000002")) {
            assertEquals("delivered", status)
            assertNotNull(deliveredAt)
            assertEquals(34.75, collectedAmount, 0.0)
        }
        sync.processPendingActions()

        val record = remote("deliveries", "dlv000000000002")
        assertEquals("delivered", record.s("status"))
        assertEquals(34.75, record.s("collected_amount")!!.toDouble(), 0.0)
        // Delivery writes a history row with an empty note, hence the trailing colon and space.
        assertEquals(listOf("in_progress>delivered: "), history("dlv000000000002"))
        // The SMS request names delivery 4, the next one. After the push, the server's outbox
        // holds a single message, and delivery 4 is flagged as notified.
        val sms = server.received("/api/sms/send").single()
        assertEquals("dlv000000000004", sms.s("delivery_id"))
        assertTrue(sms.s("custom_message")!!.startsWith("Pharmacie Saint-Denis - Bonjour!"))
        assertEquals("+15145550119", server.outbox.single().s("to"))
        assertEquals(JsonPrimitive(true), remote("deliveries", "dlv000000000004")["sms_notification_sent"])
    }

    @Test
    fun proofUploadsTheSignatureAndDelivers() = runBlocking {
        // The signature is written under filesDir/pending_uploads with known bytes, so the upload
        // can be compared byte for byte and its removal checked.
        val signature = File(app.filesDir, "pending_uploads/sig.png").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        // Recording a proof also marks the delivery delivered, but unlike deliverIfInProgress it
        // queues no next-client SMS.
        status.recordProof(local("dlv000000000002"), signature.path, null, Instant.now())
        with(local("dlv000000000002")) {
            assertEquals("delivered", status)
            assertEquals(signature.path, signatureLocalPath)
            assertNotNull(proofCapturedAt)
        }
        assertTrue("no SMS for a proof", actions().none { it.actionType == "sms_next_client" })
        sync.processPendingActions()

        val record = remote("deliveries", "dlv000000000002")
        assertEquals("delivered", record.s("status"))
        assertTrue(record.s("proof_captured_at")!!.isNotEmpty())
        // The server's signature_file field names the stored file, and its bytes must match what
        // was written locally.
        assertArrayEquals(byteArrayOf(7, 8, 9), server.file("deliveries", "dlv000000000002", record.s("signature_file")!!))
        assertFalse("the uploaded proof is removed", signature.exists())
    }

    @Test
    fun deferThenResume() = runBlocking {
        // Deferral keeps the status in_progress and only sets subStatus to failed. The history
        // shows in_progress>in_progress with the absence reason.
        status.markFailedDelivery(local("dlv000000000002"), "absent")
        assertEquals("failed", local("dlv000000000002").subStatus)
        sync.processPendingActions()
        assertEquals("failed", remote("deliveries", "dlv000000000002").s("sub_status"))

        status.resumeDelivery(local("dlv000000000002"))
        assertNull(local("dlv000000000002").subStatus)
        sync.processPendingActions()
        // The cleared sub status reaches the server as JSON null. Resuming appends a second
        // history row after the deferral one, so both are listed in order.
        assertEquals(JsonNull, remote("deliveries", "dlv000000000002")["sub_status"])
        assertEquals(
            listOf("in_progress>in_progress: Livraison reportee (client absent): absent", "in_progress>in_progress: Livraison reprise"),
            history("dlv000000000002"),
        )
    }

    @Test
    fun returnToPharmacy() = runBlocking {
        // Returning puts the delivery back to ready and clears the driver and the possession time.
        // The push then adds a return_to_pharmacy transfer with no receiving driver.
        status.returnToPharmacy(local("dlv000000000003"), "refusé")
        with(local("dlv000000000003")) {
            assertEquals("ready", status)
            assertNull(driverId)
            assertNull(takenPossessionAt)
        }
        sync.processPendingActions()

        val record = remote("deliveries", "dlv000000000003")
        assertEquals("ready", record.s("status"))
        assertEquals(JsonNull, record["driver"])
        val transfer = rows("delivery_transfers", "dlv000000000003").single()
        assertEquals("return_to_pharmacy", transfer.s("transfer_type"))
        assertEquals(me, transfer.s("from_driver"))
        assertEquals(JsonNull, transfer["to_driver"])
        assertEquals(listOf("in_progress>ready: Retourné à la pharmacie: refusé"), history("dlv000000000003"))
    }

    @Test
    fun transferToAnotherDriver() = runBlocking {
        // Only driverId changes locally. The status stays in_progress, which is why the history
        // row goes from in_progress to in_progress.
        status.transferToDriver(local("dlv000000000003"), other, "")
        assertEquals(other, local("dlv000000000003").driverId)
        sync.processPendingActions()

        assertEquals(other, remote("deliveries", "dlv000000000003").s("driver"))
        val transfer = rows("delivery_transfers", "dlv000000000003").single()
        assertEquals("driver_to_driver", transfer.s("transfer_type"))
        assertEquals(me, transfer.s("from_driver"))
        assertEquals(other, transfer.s("to_driver"))
        assertEquals(listOf("in_progress>in_progress: Transféré au livreur $other"), history("dlv000000000003"))
    }

    @Test
    fun updateCollectedAmount() = runBlocking {
        // Accepted for delivery 1, whereas the rule tests refuse the same call for delivery 2,
        // which is still in progress.
        status.updateCollectedAmount(local("dlv000000000001"), 10.0)
        assertEquals(10.0, local("dlv000000000001").collectedAmount, 0.0)
        sync.processPendingActions()
        assertEquals(10.0, remote("deliveries", "dlv000000000001").s("collected_amount")!!.toDouble(), 0.0)
    }

    // ---- rules ---------------------------------------------------------------------------

    /** Runs [change] and checks that neither the deliveries nor the outbox moved. */
    private suspend fun refused(what: String, change: suspend () -> Unit) {
        // The snapshot pairs the deliveries, sorted by id, with the whole outbox. Entity equality
        // compares every field, so any local write or queued action fails the assertion with the
        // what message.
        val before = db.deliveryDao().getAll().sortedBy { it.id } to actions()
        change()
        assertEquals(what, before, db.deliveryDao().getAll().sortedBy { it.id } to actions())
    }

    @Test
    fun changesRefuseTheWrongStartingStatus() = runBlocking {
        // A copy with subStatus failed that is never saved. Passing it makes the rule act on an
        // already deferred delivery without changing the stored row.
        val failed = local("dlv000000000002").copy(subStatus = "failed")
        refused("take an in-progress one") { status.takePossession(local("dlv000000000002")) }
        refused("deliver a ready one") { status.deliverIfInProgress(local("dlv000000000004"), null) }
        refused("proof on a ready one") { status.recordProof(local("dlv000000000004"), "x.png", null, Instant.now()) }
        refused("defer a ready one") { status.markFailedDelivery(local("dlv000000000004"), "") }
        refused("defer twice") { status.markFailedDelivery(failed, "") }
        refused("resume one not deferred") { status.resumeDelivery(local("dlv000000000002")) }
        refused("amount of an undelivered one") { status.updateCollectedAmount(local("dlv000000000002"), 5.0) }
        refused("transfer to nobody") { status.transferToDriver(local("dlv000000000003"), " ", "") }
    }

    @Test
    fun changesRefuseASignedOutDriver() = runBlocking {
        // recordProof and updateCollectedAmount do not check the driver (reported, not asserted here).
        auth.logout()
        // With the driver signed out, resume is given the deferred copy, so sign-out is the only
        // reason left to refuse it.
        val failed = local("dlv000000000002").copy(subStatus = "failed")
        refused("take one") { status.takePossession(local("dlv000000000004")) }
        refused("take all") { status.takePossessionForDriver() }
        refused("deliver") { status.deliverIfInProgress(local("dlv000000000002"), local("dlv000000000004")) }
        refused("defer") { status.markFailedDelivery(local("dlv000000000002"), "") }
        refused("resume") { status.resumeDelivery(failed) }
        refused("return") { status.returnToPharmacy(local("dlv000000000003"), "") }
        refused("transfer") { status.transferToDriver(local("dlv000000000003"), other, "") }
    }

    @Test
    fun negativeAmountIsClampedToZero() = runBlocking {
        status.updateCollectedAmount(local("dlv000000000001"), -5.0)
        assertEquals(0.0, local("dlv000000000001").collectedAmount, 0.0)
        // The single queued action carries 0.0 as well, so the negative amount never reaches the
        // push payload.
        val payload = Json.parseToJsonElement(actions().single().payload).jsonObject
        assertEquals(0.0, payload.s("collected_amount")!!.toDouble(), 0.0)
    }

    @Test
    fun arrivalMessageLanguageAndEta() = runBlocking {
        val fr = "Pharmacie Saint-Denis - Bonjour! Notre livreur est en route vers chez vous."
        val en = "Pharmacie Saint-Denis - Hello! Our driver is on the way to you."
        val frEnd = " Repondez STOP pour vous desabonner, AIDE pour de l'aide."
        val enEnd = " Reply STOP to unsubscribe, HELP for help."
        // Degrees of latitude north of the pharmacy: 0.001 ~ 0 min, 0.0208 ~ 10 min, 0.05 ~ 24 min (1.8 route factor, 25 km/h).
        class Case(val language: String?, val linked: Boolean, val postal: String?, val north: Double?, val fromPharmacy: Boolean, val pharmacy: Boolean, val text: ((Long) -> String) -> String)
        // Fields, in order: the client's language; whether the client is linked as primary to the
        // next delivery; the next address's postal code and northward offset (null gives no
        // coordinates); whether the delivered delivery has no address; whether the next delivery
        // has a pharmacy; and the expected text given a minutes-to-clock function. Explicit en and
        // fr are used as given, es and de get English, and every null language or unlinked client
        // here gets French. An offset of 0.0208 gives about 10 minutes, and 0.05 gives an estimate
        // of 24 minutes, shown as 19 to 34 (24 - 5, 24 + 10). With no coordinates and no pharmacy,
        // a generic pharmacy greeting is used.
        val cases = listOf(
            Case("en", true, "H2J 1Y4", 0.001, false, true) { en + " Arriving soon (under 5 minutes)." + enEnd },
            Case("fr", true, "K1A 0B1", 0.0208, false, true) { at -> fr + " Arrivee prevue dans environ 10 minutes (vers ${at(10)})." + frEnd },
            Case("es", true, " m5v 2t6", 0.0208, false, true) { at -> en + " Estimated arrival in about 10 minutes (around ${at(10)})." + enEnd },
            Case(null, false, "G1R 4P5", 0.05, true, true) { at -> fr + " Arrivee prevue entre ${at(19)} et ${at(34)}." + frEnd },
            Case("de", true, "V6B 1A1", 0.05, false, true) { at -> en + " Estimated arrival between ${at(19)} and ${at(34)}." + enEnd },
            Case(null, true, "Z9Z 9Z9", 0.001, false, true) { fr + " Arrivee imminente (moins de 5 minutes)." + frEnd },
            Case(null, true, "", null, false, false) { "Votre pharmacie - Bonjour! Notre livreur est en route vers chez vous. Il arrivera bientot." + frEnd },
            Case("en", true, null, null, false, false) { "Your pharmacy - Hello! Our driver is on the way to you. They will arrive shortly." + enEnd },
        )
        // Clock times are formatted in the system zone as HH:mm, to match what the message prints.
        val clock = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())
        // The delivered delivery's address sits at the base coordinates that each next address is
        // offset from.
        db.addressDao().upsert(AddressEntity("from", latitude = 45.5225, longitude = -73.581))
        cases.forEachIndexed { i, c ->
            db.clientDao().upsert(ClientEntity("c$i", language = c.language))
            if (c.linked) db.deliveryClientDao().upsert(DeliveryClientEntity("dc$i", isPrimary = true, deliveryId = "n$i", clientId = "c$i"))
            // Longitude is set only when an offset is given, so a null offset leaves the address
            // with no coordinates at all.
            db.addressDao().upsert(AddressEntity("a$i", postalCode = c.postal, latitude = c.north?.let { 45.5225 + it }, longitude = c.north?.let { -73.581 }))
            val next = DeliveryEntity("n$i", status = "ready", addressId = "a$i", pharmacyId = "phstdenis000001".takeIf { c.pharmacy })
            // With fromPharmacy, the delivered delivery has no address, and the expected window is
            // the same as when measuring from the from address.
            val delivered = DeliveryEntity("d$i", status = "in_progress", addressId = "from".takeUnless { c.fromPharmacy }, pharmacyId = "phstdenis000001")
            // Reading the time before and after the call gives two acceptable texts, so a minute
            // boundary crossed during the call does not fail the case.
            val before = Instant.now()
            status.markDelivered(delivered, sendSms = true, nextDelivery = next)
            val after = Instant.now()
            // Actions from earlier cases stay in the outbox, so the payload is picked by its
            // next_delivery_id.
            val message = actions().map { Json.parseToJsonElement(it.payload).jsonObject }
                .single { it.s("next_delivery_id") == "n$i" }.s("custom_message")
            val expected = listOf(before, after).map { t -> c.text { minutes -> clock.format(t.plusSeconds(minutes * 60)) } }
            assertTrue("case $i: $message, expected ${expected[0]}", message in expected)
        }

        // A next delivery already flagged smsNotificationSent must produce no action that names
        // it.
        val notified = DeliveryEntity("n9", status = "ready", smsNotificationSent = true)
        status.markDelivered(DeliveryEntity("d9", status = "in_progress"), sendSms = true, nextDelivery = notified)
        assertTrue("an already notified client is not texted again", actions().none { it.payload.contains("\"n9\"") })
    }
}
