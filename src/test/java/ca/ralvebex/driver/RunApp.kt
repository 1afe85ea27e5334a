package ca.ralvebex.driver

import ca.ralvebex.driver.data.db.DriverDatabase
import device.AndroidKeyStoreStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pocketbase.PocketBaseServer
import unnamed.AppComponents
import unnamed.AuthManager
import unnamed.PreferencesStore

/**
 * The README's run command: starts the stand-in server, points the app at it (the lookup setting
 * and the cached instance), launches MainActivity in Robolectric (the host), plays the steps of
 * -Dsteps=... (see ScreenDriver.run; default `print`) on its screen and prints the sign-in state.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @Test
    fun run() {
        // Installed first, before PreferencesStore encrypts the instance URL below.
        AndroidKeyStoreStandIn.install()
        val server = PocketBaseServer().start()
        server.instanceUrl = server.baseUrl
        System.setProperty("ca.ralvebex.driver.lookupUrl", server.baseUrl + "/api/routing/lookup")
        val app = RuntimeEnvironment.getApplication() as DriverApp
        PreferencesStore(app).encryptAndStore("instanceUrl", server.baseUrl)
        // Dropped so the components built below open a database of their own, not one cached
        // earlier in this process.
        DriverDatabase.instance = null
        app.components = AppComponents(app)
        val auth = app.components.apiClient as AuthManager
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            println("== ${activity.javaClass.simpleName} started in ${activity.application.javaClass.simpleName} (server ${server.baseUrl})")
            ScreenDriver().run(System.getProperty("steps", "print"))
            println("== ${auth.state.value}")
        }
        // Stopped only after use has closed the activity.
        server.stop()
    }
}
