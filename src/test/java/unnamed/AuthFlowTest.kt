/*
 * Drives AuthManager directly, without screens, against the test server. Each case checks the auth
 * state flow, the encrypted preferences and the token held by SyncEngine's API client. Restart
 * cases build a second AppComponents over the same app, so stored preferences are read anew.
 * Errors are compared with the app's string resources, so they follow the shown language.
 */
package unnamed

import android.content.Context
import ca.ralvebex.driver.R
import device.BiometricSensorStandIn
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

class AuthFlowTest : AppTest() {
    /**
     * A new PreferencesStore on each access, reading the same stored preferences.
     */
    private val prefs get() = PreferencesStore(app)
    private fun error() = auth.state.value.error

    @Test
    fun signInStoresTheSessionEncrypted() = runBlocking {
        signIn()
        val state = auth.state.value
        assertTrue(state.isAuthenticated)
        assertEquals("usrlivreur00001", state.userId)
        assertEquals("Alexandre Bouchard", state.userName)
        // The decrypted stored token must equal the one the sync API sends.
        val token = prefs.decryptString("authToken")!!
        assertEquals(token, components.let { (it.pendingUploads as SyncEngine).api.authToken })
        val raw = app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getString("authToken", null)
        // The raw stored value differs from the token, so the token is kept encrypted.
        assertNotEquals(token, raw)
    }

    @Test
    fun signInErrorsAreShown() = runBlocking {
        // Empty credentials give the generic failure text.
        auth.login("", "")
        assertEquals(app.getString(R.string.login_failed_error), error())
        // After five wrong passwords, the sixth attempt is rate limited even with the right
        // password.
        repeat(5) { auth.login("livreur@acme.example", "mauvais") }
        assertEquals(app.getString(R.string.login_failed_error), error())
        auth.login("livreur@acme.example", "secret123")
        assertEquals(app.getString(R.string.rate_limit_error), error())
        auth.login("gerant@pharmacie-rosemont.example", "secret123")
        // An account from another domain is refused as having no delivery plan.
        assertEquals(app.getString(R.string.delivery_no_plan_error), error())
        // Removing the saved instance forces a lookup by email domain, and an unknown domain fails
        // that lookup.
        prefs.removeKey("instanceUrl")
        auth.login("inconnu@ailleurs.example", "secret123")
        assertEquals(app.getString(R.string.meta_login_failed_error), error())
        // With the server down, the error is a connection error and the user stays signed out.
        server.stop()
        auth.login("livreur@acme.example", "secret123")
        assertEquals(app.getString(R.string.meta_connection_error), error())
        assertFalse(auth.state.value.isAuthenticated)
    }

    @Test
    fun instanceLookupRule() = runBlocking {
        server.instanceUrl = "https://stdenis.acme.example/"
        // The instance URL is accepted only when it is the email's domain or under it, and its
        // trailing slash is dropped.
        assertEquals(InstanceFound("https://stdenis.acme.example"), auth.lookupInstance("livreur@acme.example"))
        server.instanceUrl = "https://acme.example.evil.example"
        // A host that merely starts with the domain, or hides it after a "?", is rejected.
        assertEquals(InstanceNotFound, auth.lookupInstance("livreur@acme.example"))
        server.instanceUrl = "https://evil.example?.acme.example"
        assertEquals(InstanceNotFound, auth.lookupInstance("livreur@acme.example"))
        server.instanceUrl = server.baseUrl
        assertEquals(InstanceNotFound, auth.lookupInstance("livreur@acme.example"))
        assertEquals(NoDriverApp, auth.lookupInstance("x@pharmacie-rosemont.example"))
        server.stop()
        assertEquals(LookupError, auth.lookupInstance("livreur@acme.example"))
    }

    @Test
    fun sessionIsRestoredAndRefreshedAtStart() = runBlocking {
        signIn()
        val token = prefs.decryptString("authToken")
        // Tokens now last 7200 s, under a day, so restoring the session must refresh the token.
        server.tokenLifetimeSeconds = 7200
        val restarted = AppComponents(app)
        val restored = restarted.apiClient as AuthManager
        restored.restoreSession()
        assertTrue(restored.state.value.isAuthenticated)
        assertEquals("usrlivreur00001", restored.state.value.userId)
        assertNotEquals("a token with less than a day left is refreshed", token, prefs.decryptString("authToken"))
        assertEquals(prefs.decryptString("authToken"), (restarted.pendingUploads as SyncEngine).api.authToken)
    }

    @Test
    fun expiredSessionIsCleared() = runBlocking {
        // A negative lifetime issues an already expired token, so restore must clear it.
        server.tokenLifetimeSeconds = -60
        signIn()
        val restored = AppComponents(app).apiClient as AuthManager
        restored.restoreSession()
        assertFalse(restored.state.value.isAuthenticated)
        assertNull(prefs.decryptString("authToken"))
    }

    @Test
    fun logoutKeepsQuickLogin() = runBlocking {
        signIn()
        // setupPin needs a signed-in session, and logout then keeps the quick login.
        assertTrue(auth.setupPin("2468"))
        auth.logout()
        assertFalse(auth.state.value.isAuthenticated)
        assertNull(prefs.decryptString("authToken"))
        assertNull(sync.api.authToken)
        assertTrue(auth.state.value.hasQuickLogin)
    }

    @Test
    fun passwordResetByMailAndBySmsCode() = runBlocking {
        auth.requestPasswordReset("livreur@acme.example")
        assertEquals(JsonPrimitive("livreur@acme.example"), server.received("/api/password-reset/request").single()["email"])
        auth.requestPasswordResetSms("livreur@acme.example")
        val code = server.lastSmsCode()!!
        // Picks a wrong code that cannot equal the real one.
        assertFalse(auth.resetPasswordWithSms("livreur@acme.example", "000000".takeIf { it != code } ?: "111111", "nouveau-mdp"))
        assertTrue(auth.resetPasswordWithSms("livreur@acme.example", code, "nouveau-mdp"))
        auth.login("livreur@acme.example", "nouveau-mdp")
        assertTrue(auth.state.value.isAuthenticated)
    }

    @Test
    fun pinLoginLocksAfterWrongPinsAndDisableRemovesTheDevice() = runBlocking {
        signIn()
        assertTrue(auth.setupPin("2468"))
        auth.logout()
        auth.quickLoginWithPin("2468")
        assertTrue(auth.state.value.isAuthenticated)
        auth.logout()
        // One wrong PIN gives the retry error; four more lock quick login, after which even the
        // right PIN fails.
        auth.quickLoginWithPin("1111")
        assertEquals(app.getString(R.string.quick_login_error), error())
        repeat(4) { auth.quickLoginWithPin("1111") }
        assertEquals(app.getString(R.string.quick_login_locked_error), error())
        auth.quickLoginWithPin("2468")
        assertFalse(auth.state.value.isAuthenticated)

        signIn()
        // Disabling removes the device token, so a later PIN gets the no-device error.
        auth.disableQuickLogin()
        assertFalse(auth.state.value.hasQuickLogin)
        assertNull(prefs.decryptString("qlDeviceToken"))
        auth.quickLoginWithPin("2468")
        assertEquals(app.getString(R.string.quick_login_no_device_error), error())
    }

    @Test
    @Config(shadows = [BiometricSensorStandIn::class])
    fun pinKeptBehindBiometricsAndCancelledUnlock() = runBlocking {
        signIn()
        val activity = mainActivity()
        assertTrue(setUpQuickLogin(activity))
        assertTrue(auth.state.value.biometricEnabled)
        // The PIN is stored as a blob in the biometric preferences.
        assertNotNull(app.getSharedPreferences("biometric_store", Context.MODE_PRIVATE).getString("pin_blob", null))

        auth.logout()
        // setupQuickLogin waits on the sensor; cancelling the prompt must leave the user signed
        // out.
        val cancelled = async { auth.setupQuickLogin(activity) }
        eventually { BiometricSensorStandIn.isShowing().takeIf { it } }
        BiometricSensorStandIn.cancel()
        eventually { cancelled.takeIf { it.isCompleted } }
        assertFalse(auth.state.value.isAuthenticated)
    }
}
