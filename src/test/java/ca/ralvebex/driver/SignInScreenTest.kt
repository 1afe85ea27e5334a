/*
 * Drives MainActivity's sign-in screen through ScreenDriver, typing into labelled fields and
 * pressing buttons. Each result is checked twice: on the screen's text lines and on AuthManager's
 * state flow. Every test starts from AppTest's fresh app and server, so any session comes either
 * from signIn or from the screen itself. Most tests create the ScreenDriver before building
 * MainActivity, and they read screens only after the activity exists.
 */
package ca.ralvebex.driver

import device.BiometricSensorStandIn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import unnamed.AppTest
import unnamed.AuthManager

/** The sign-in screen driven as a person would, through MainActivity against the stand-in server. */
class SignInScreenTest : AppTest() {
    private fun text(id: Int) = app.getString(id)
    /**
     * takeIf turns a false flag into null, so until keeps polling instead of returning at once.
     * The manager defaults to the shared auth, but callers can pass another when the app has
     * rebuilt its components.
     */
    private fun ScreenDriver.signedIn(manager: AuthManager = auth) = until("signed in") { manager.state.value.isAuthenticated.takeIf { it } }

    @Test
    fun startShowsTheSignInScreen() {
        assertTrue(mainActivity().application is DriverApp)
        // Only bracketed lines and the sign-in button line are kept, so other text on the screen
        // cannot change the comparison.
        val shown = ScreenDriver().apply { waitFor("Se connecter") }.screen().filter { it.startsWith("[") || it == "(Se connecter)" }
        assertEquals(listOf("[Courriel] ", "[Mot de passe] ", "(Se connecter)"), shown)
    }

    @Test
    fun signInTypedIntoTheFieldsAndItsErrors() {
        val screen = ScreenDriver().also { mainActivity() }
        screen.type("Courriel", "livreur@acme.example")
        // A wrong password comes first, so the failure text must appear before a correct attempt
        // succeeds.
        screen.type("Mot de passe", "mauvais")
        screen.press("Se connecter")
        screen.waitFor(text(R.string.login_failed_error))
        screen.type("Mot de passe", "secret123")
        screen.press("Se connecter")
        screen.signedIn()
        screen.waitFor("Livraisons") // the home screen's tabs

        // Logout goes through the manager, not the screen, so the screen has to return to the
        // sign-in form on its own.
        auth.logout()
        screen.waitFor("Se connecter")
        // The failure text from the earlier attempt must not survive logout.
        assertFalse(screen.shows(text(R.string.login_failed_error)))
        screen.type("Courriel", "livreur@acme.example")
        // Only the email is typed this time, and the press must again end in the failure text.
        screen.press("Se connecter")
        screen.waitFor(text(R.string.login_failed_error))
    }

    @Test
    fun storedSessionOpensOnTheSignedInContent() {
        runBlocking { signIn() }
        // Rerunning onCreate rebuilds the app's components over the stored session, which is why
        // the wait below reads app.components rather than the auth built at setup.
        app.onCreate()
        val screen = ScreenDriver().also { mainActivity() }
        screen.signedIn(app.components.apiClient as AuthManager)
        screen.waitFor("Livraisons")
    }

    @Test
    fun passwordResetByMailAndBySmsCode() {
        val screen = ScreenDriver().also { mainActivity() }
        screen.type("Courriel", "livreur@acme.example")
        screen.press(text(R.string.reset_by_email))
        screen.waitFor(text(R.string.reset_email_sent))
        // single() also asserts that exactly one reset request reached the server.
        assertEquals(JsonPrimitive("livreur@acme.example"), server.received("/api/password-reset/request").single()["email"])

        screen.press(text(R.string.reset_by_sms))
        screen.waitFor(text(R.string.reset_code))
        // The code is read back from the server's last SMS; the !! fails the test if no SMS was
        // sent.
        screen.type(text(R.string.reset_code), server.lastSmsCode()!!)
        screen.type(text(R.string.reset_new_password), "nouveau-mdp")
        screen.press(text(R.string.reset_confirm))
        screen.waitFor(text(R.string.reset_done))
        // The email field still holds the earlier value, so only the new password is typed.
        screen.type("Mot de passe", "nouveau-mdp")
        screen.press("Se connecter")
        screen.signedIn()
    }

    @Test
    @Config(shadows = [BiometricSensorStandIn::class])
    fun pinQuickLoginAndBiometricUnlock() {
        runBlocking { signIn() }
        val activity = mainActivity()
        // Quick login needs the activity so the sensor prompt can be shown; this leaves PIN 2468
        // set up before logout.
        assertTrue(runBlocking { setUpQuickLogin(activity) })
        auth.logout()

        val screen = ScreenDriver()
        // With quick login set up, the signed-out screen offers PIN entry.
        screen.waitFor(text(R.string.sign_in_pin))
        screen.type(text(R.string.sign_in_pin), "2468")
        screen.press(text(R.string.sign_in_pin_button))
        screen.signedIn()
        auth.logout()

        screen.waitFor(text(R.string.sign_in_biometric_button))
        screen.press(text(R.string.sign_in_biometric_button))
        // Pressing only opens the prompt, so pass() must wait until the sensor reports it is
        // showing.
        screen.until("the sensor's prompt") { BiometricSensorStandIn.isShowing().takeIf { it } }
        BiometricSensorStandIn.pass()
        screen.signedIn()
    }
}
