package ca.ralvebex.driver

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
 * and the cached instance), launches MainActivity in Robolectric (the host) and prints what its
 * screen shows. -Demail=... -Dpassword=... sign in first.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @Test
    fun run() {
        AndroidKeyStoreStandIn.install()
        val server = PocketBaseServer().start()
        server.instanceUrl = server.baseUrl
        System.setProperty("ca.ralvebex.driver.lookupUrl", server.baseUrl + "/api/routing/lookup")
        val app = RuntimeEnvironment.getApplication() as DriverApp
        PreferencesStore(app).encryptAndStore("instanceUrl", server.baseUrl)
        DriverDatabase.instance = null
        app.components = AppComponents(app)
        val auth = app.components.apiClient as AuthManager
        System.getProperty("email")?.let { email ->
            kotlinx.coroutines.runBlocking { auth.login(email, System.getProperty("password", "")) }
        }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            println("== ${activity.javaClass.simpleName} started in ${activity.application.javaClass.simpleName} (server ${server.baseUrl})")
            println("== ${auth.state.value}")
            printTexts(activity.window.decorView)
        }
        server.stop()
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
