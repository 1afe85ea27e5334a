package ca.ralvebex.driver

import android.hardware.biometrics.BiometricManager
import device.BiometricSensorStandIn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import unnamed.AppTest

/**
 * The home screen as a signed-in driver uses it, through MainActivity and the dialog, sheet and menu
 * windows it opens (ScreenDriver); each job is checked on the stand-in server's records.
 */
@Config(qualifiers = "w400dp-h1600dp")
class HomeScreenTest : AppTest() {
    /** The pharmacy asks no proof, so a completion goes by amount or plainly. */
    private fun noProof() {
        // Clearing the pharmacy's flag alone is not enough when a delivery sets its own, so the
        // two deliveries are cleared too.
        server.update("pharmacy_settings", "setstdenis00001", mapOf("requires_signature" to false))
        listOf("dlv000000000002", "dlv000000000003").forEach { server.update("deliveries", it, mapOf("requires_signature" to false)) }
    }

    @Test
    fun deliveriesInTourOrderWithProgressTabsAndCompleted() {
        val screen = homeScreen()
        // screen() is read once, so every index comes from the same snapshot.
        val lines = screen.screen()
        // Open deliveries in tour order, then the completed one under its header.
        val order = listOf("Jean Tremblay", "Linh Nguyen", "Gilles Roy", "Terminées", "Marie Gagnon").map { name -> lines.indexOfFirst { name in it } }
        // indexOfFirst gives -1 for a missing name, and -1 could still sort into place, so missing
        // names are ruled out first.
        assertTrue(order.all { it >= 0 })
        // The list equals its sorted copy only when the indexes ascend, e.g. [3, 5, 8, 12, 14].
        assertEquals(order.sorted(), order)
        // One of four done with three to do matches the four names above, one of them under
        // Terminées.
        listOf("1 sur 4 terminée(s) · 3 à faire", "Livraisons", "Trajet", "Historique").forEach { assertTrue(screen.shows(it)) }
    }

    @Test
    fun logOutFromTheAccountDialogKeepsQuickLogin() {
        val screen = homeScreen()
        // The PIN is set before logging out, so the quick-login setup exists when the account
        // dialog signs out.
        runBlocking { auth.setupPin("2468") }
        screen.press("Réglages")
        screen.press("Compte")
        screen.press("Se déconnecter")
        // The sign-in screen, with the quick login still set up.
        screen.waitFor(app.getString(R.string.sign_in_pin_button))
        assertFalse(auth.state.value.isAuthenticated)
    }

    @Test
    @Config(shadows = [BiometricSensorStandIn::class])
    fun pinSetAndBiometricsTurnedOnAndOffInTheSecuritySheet() {
        // The biometric manager is made to report a usable sensor before the home screen is built.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val screen = homeScreen()
        screen.press("Réglages")
        screen.press("Sécurité")
        screen.press("Connexion rapide par NIP")
        screen.type("NIP", "2468")
        screen.type("Confirmer le NIP", "2468")
        screen.press("Enregistrer le NIP")
        screen.waitFor("NIP enregistré.")
        // single() throws unless setup was posted exactly once, and the PIN must arrive as a JSON
        // string.
        assertEquals(JsonPrimitive("2468"), server.received("/api/quick-login/setup").single()["pin"])

        screen.press("Déverrouillage biométrique")
        // until only returns a non-null value, so takeIf turns false into null to keep waiting.
        screen.until("the sensor's prompt") { BiometricSensorStandIn.isShowing().takeIf { it } }
        BiometricSensorStandIn.pass()
        screen.waitFor("Déverrouillage biométrique activé.")
        assertTrue(auth.state.value.biometricEnabled)
        screen.press("Déverrouillage biométrique")
        screen.waitFor("Connexion rapide désactivée.")
        assertFalse(auth.state.value.biometricEnabled)
        assertEquals(1, server.received("/api/quick-login/disable").size)
    }

    @Test
    fun plainDeliveryThroughTheUndoBannerAndOneUndone() {
        noProof()
        // An amount of 0 on Jean Tremblay's delivery sends it to the undo banner instead of the
        // amount dialog.
        server.update("deliveries", "dlv000000000002", mapOf("amount" to 0))
        val screen = homeScreen()
        // Undone: the card comes back (still open).
        screen.press("Jean Tremblay")
        screen.press("Livrer")
        screen.press("Annuler")
        screen.press("Linh Nguyen")
        screen.press("Livrer")
        screen.waitFor("Livrer · Linh Nguyen")
        // Delivered once the undo delay is over; the undone one, which went first, never was.
        screen.pushed("dlv000000000003", "status" to "delivered")
        // The undone completion was never pushed, so Jean Tremblay's delivery stays in_progress.
        assertEquals("in_progress", serverField("deliveries", "dlv000000000002", "status"))
    }

    @Test
    fun deliveryWithAmountGoesThroughTheAmountDialogWithTheEditedAmount() {
        noProof()
        val screen = homeScreen()
        screen.press("Jean Tremblay")
        screen.press("Livrer")
        // The comma is typed as a decimal separator, and the pushed value reads 30.0.
        screen.type("Montant perçu", "30,00")
        screen.press("Confirmer")
        // The amount dialog leads to the same undo banner before the push.
        screen.waitFor("Livrer · Jean Tremblay")
        screen.pushed("dlv000000000002", "status" to "delivered", "collected_amount" to "30.0")
    }

    @Test
    fun deliveryWithRequiredProofOpensTheDetailSheetNotTheBanner() {
        // No noProof call here: Linh Nguyen's delivery keeps its required signature, so the
        // handler opens the detail sheet.
        val screen = homeScreen()
        screen.press("Linh Nguyen")
        screen.press("Livrer")
        screen.waitFor("Confirmer la livraison")
        // The banner would only show if the handler had taken the plain path.
        assertFalse(screen.shows("Livrer · Linh Nguyen"))
    }

    @Test
    fun confirmAllTakesTheReadyDeliveriesInCharge() {
        val screen = homeScreen()
        screen.press("Tout prendre en charge")
        // The count in the message is the number of ready deliveries, here one.
        screen.waitFor("Les 1 livraison(s) prêtes passeront en cours à votre nom.")
        screen.press("Confirmer")
        // That ready delivery is dlv000000000004, now in the driver's charge.
        screen.pushed("dlv000000000004", "status" to "in_progress")
    }

    @Test
    fun notifyClientsSendsTheDepartingSmsThenCoolsDown() {
        val screen = homeScreen()
        screen.press("Aviser les clients du départ")
        screen.until("depart SMS") { ("POST /api/sms/depart" in server.requests).takeIf { it } }
        // A disabled button's line ends with ", off".
        screen.until("the button cooling down") { screen.screen().firstOrNull { it.startsWith("(Aviser les clients (") && it.endsWith(", off)") } }
    }

    @Test
    fun routeOfferIsAccepted() {
        val screen = homeScreen()
        screen.press("Accepter")
        // The server's plan record is polled until its state reads accepted.
        screen.until("plan accepted") { serverField("detour_plans", "dtr000000000001", "state").takeIf { it == "accepted" } }
        screen.waitFor("Détour accepté")
    }

    @Test
    fun routeOfferIsDeclined() {
        val screen = homeScreen()
        screen.press("Refuser")
        screen.until("plan declined") { serverField("detour_plans", "dtr000000000001", "state").takeIf { it == "declined" } }
        // The declined offer's card goes away, taking its Accepter button with it.
        screen.until("card gone") { (!screen.shows("Accepter")).takeIf { it } }
    }

    @Test
    fun screenStaysOnWhileTheHomeScreenShows() {
        val screen = homeScreen()
        // The first root is the activity's window.
        screen.until("screen kept on") { screen.roots().first().view.keepScreenOn.takeIf { it } }
        auth.logout()
        screen.waitFor("Connexion")
        // No wait is needed here, because the flag is already off once the sign-in screen shows.
        assertFalse(screen.roots().first().view.keepScreenOn)
    }
}
