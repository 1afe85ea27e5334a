/*
 * Drives the home screen's sheets and tabs through ScreenDriver after AppTest.homeScreen has
 * signed in, synced and opened MainActivity. Results are checked on the server's stored records,
 * not the app's database. Each change reaches the server asynchronously, so checks poll with until
 * or pushed. The tall screen qualifier puts more of the list on screen at once. The tests rely on
 * the seed data's delivery ids, client names and driver id.
 */
package ca.ralvebex.driver

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.annotation.Config
import unnamed.AppTest
import java.io.File

/**
 * The sheets and tabs the home screen opens, driven through MainActivity as a driver uses them
 * (ScreenDriver); each job is checked on the stand-in server's records.
 */
@Config(qualifiers = "w400dp-h1600dp")
class SubScreensTest : AppTest() {
    /**
     * Returns the delivery's field as text, or null when the field is missing or is not a JSON
     * primitive.
     */
    private fun field(id: String, key: String) = serverField("deliveries", id, key)

    /** Opens the action sheet of [name]'s delivery through its card (opened first unless it is). */
    private fun ScreenDriver.actions(name: String) {
        val lines = screen()
        if (lines.getOrNull(lines.indexOfFirst { name in it } + 2) != "(Actions)") press(name)
        press("Actions")
    }

    @Test
    fun deliveryWithRequiredPhotoAndSignatureThroughTheDetailSheet() {
        // Turning on the pharmacy's photo requirement makes the detail sheet ask for a photo
        // before confirming.
        server.update("pharmacy_settings", "setstdenis00001", mapOf("requires_photo" to true))
        val screen = homeScreen()
        // Three known bytes, compared below with the file the server stores.
        val shot = File(app.cacheDir, "shot.jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        screen.press("Jean Tremblay")
        screen.press("Livrer")
        // The client's phone number showing means the delivery sheet is open.
        screen.waitFor("+15145550187")
        screen.type("Photo", shot.path)
        screen.draw("Zone de signature")
        screen.press("Confirmer la livraison")

        val id = "dlv000000000002"
        // Polls up to the given limit until the status is delivered and a photo file name is set,
        // then returns that name for the byte check.
        val photo = screen.until("the proof pushed", 20) { field(id, "photo_file").takeIf { field(id, "status") == "delivered" && !it.isNullOrEmpty() } }
        assertEquals("34.75", field(id, "collected_amount"))
        assertArrayEquals(byteArrayOf(4, 5, 6), server.file("deliveries", id, photo))
        // The signature's file name must be set and its file must exist on the server.
        assertNotNull(server.file("deliveries", id, field(id, "signature_file")!!))
    }

    @Test
    fun takePossessionOfOneFromTheActionSheet() {
        val screen = homeScreen()
        screen.actions("Gilles Roy")
        screen.press("Prendre possession")
        screen.pushed("dlv000000000004", "status" to "in_progress", "driver" to "usrlivreur00001")
    }

    @Test
    fun deferResumeTransferAndReturnFromTheActionSheet() {
        val driver = server.records("users").first { it["id"] == JsonPrimitive("usrlivreur00001") }
        // A copy of the signed-in driver under a new id, email and name gives the transfer list a
        // second driver to pick.
        server.put("users", JsonObject(driver + mapOf("id" to JsonPrimitive("usrlivreur00002"), "email" to JsonPrimitive("julie@acme.example"), "name" to JsonPrimitive("Julie Côté"))))
        val screen = homeScreen()
        screen.actions("Jean Tremblay")
        screen.type("Motif", "client absent")
        screen.press("Reporter")
        // Deferring records sub_status "failed" on the server.
        screen.pushed("dlv000000000002", "sub_status" to "failed")
        screen.actions("Jean Tremblay")
        screen.press("Reprendre la livraison")
        // Resuming clears sub_status; serverField returns null for both a JSON null and a missing
        // key, so either passes.
        screen.pushed("dlv000000000002", "sub_status" to null)
        screen.actions("Jean Tremblay")
        screen.press("Transférer")
        screen.press("Julie Côté")
        screen.pushed("dlv000000000002", "driver" to "usrlivreur00002")
        screen.actions("Linh Nguyen")
        screen.press("Retourner à la pharmacie")
        // Returning to the pharmacy sets the status back to ready and unassigns the driver.
        screen.pushed("dlv000000000003", "status" to "ready", "driver" to null)

        // Each transfer, and the return, writes a transfer record, so two are expected.
        val transfers = screen.until("two transfers") { server.records("delivery_transfers").takeIf { it.size == 2 } }
        assertEquals(listOf("driver_to_driver" to "dlv000000000002", "return_to_pharmacy" to "dlv000000000003"),
            transfers.map { it["transfer_type"]?.jsonPrimitive?.content to it["delivery"]?.jsonPrimitive?.content })
        // The first history entry carries the deferral reason.
        assertEquals("Livraison reportee (client absent): client absent", server.records("delivery_status_history").first()["notes"]?.jsonPrimitive?.content)
    }

    @Test
    fun reoptimiseFromTheRouteTabUntilRateLimited() {
        val screen = homeScreen()
        screen.press("Trajet")
        screen.press("Réoptimiser l’itinéraire")
        // The rerouted order reaches the server in the sync after this message, which the
        // assertion below depends on.
        screen.waitFor("Itinéraire réoptimisé.")
        // Nearest neighbour from the pharmacy: Tremblay, Roy, then Nguyen, once the sync after it brought the order home.
        assertEquals("3", field("dlv000000000004", "route_order"))
        val stops = listOf("Jean Tremblay", "Gilles Roy", "Linh Nguyen")
        // Each stop's first screen line index; -1 means the stop is not shown, and a list equal to
        // its sorted self means the stops appear in tour order.
        screen.until("stops in tour order") { stops.map { stop -> screen.screen().indexOfFirst { stop in it } }.takeIf { -1 !in it && it.sorted() == it } }
        screen.press("Réoptimiser l’itinéraire")
        // A second reoptimisation right away is refused with a retry delay.
        screen.waitFor("Réessayez dans")
    }

    @Test
    fun cashCloseOutFromTheHistoryTabWithBadInputAsZero() {
        val screen = homeScreen()
        screen.press("Historique")
        screen.waitFor("Marie Gagnon")
        screen.press("Fermer la caisse")
        // "abc" is not a number and is counted as zero cash.
        screen.type("Comptant remis", "abc")
        // The comma decimal parses as 20.5.
        screen.type("Paiements par carte", "20,5")
        screen.press("Enregistrer")
        val session = screen.until("the cash session") { server.records("driver_cash_sessions").firstOrNull() }
        // Variance is actual minus expected: (0.0 + 20.5) − (12.5 + 0.0) = 8.0.
        assertEquals(listOf("usrlivreur00001", "phstdenis000001", "12.5", "0.0", "0.0", "20.5", "8.0"),
            listOf("driver", "pharmacy", "expected_cash", "expected_card", "actual_cash", "actual_card", "variance").map { session[it]?.jsonPrimitive?.content })
    }
}
