package unnamed

import android.os.Looper
import ca.ralvebex.driver.DriverApp
import ca.ralvebex.driver.data.db.DriverDatabase
import device.AndroidKeyStoreStandIn
import kotlinx.coroutines.delay
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pocketbase.PocketBaseServer

/**
 * The app's services as DriverApp builds them (AppComponents), with the stand-in server as the
 * instance the app has cached and as the central lookup.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: PocketBaseServer
    lateinit var app: DriverApp
    lateinit var components: AppComponents
    val auth get() = components.apiClient as AuthManager
    val sync get() = components.pendingUploads as SyncEngine2
    val routing get() = components.settingsStore as DriverRepository
    val repository get() = components.syncManager as DeliveryRepository
    val status get() = repository.connectivity
    val db get() = DriverDatabase.instance!!

    @Before
    fun startApp() {
        AndroidKeyStoreStandIn.install()
        server = PocketBaseServer().start()
        server.instanceUrl = server.baseUrl
        System.setProperty("ca.ralvebex.driver.lookupUrl", server.baseUrl + "/api/routing/lookup")
        app = RuntimeEnvironment.getApplication() as DriverApp
        PreferencesStore(app).encryptAndStore("instanceUrl", server.baseUrl)
        DriverDatabase.instance?.close()
        DriverDatabase.instance = null
        components = AppComponents(app)
        app.components = components
    }

    @After
    fun stopApp() {
        server.stop()
        System.clearProperty("ca.ralvebex.driver.lookupUrl")
    }

    suspend fun signIn() = auth.login("livreur@acme.example", "secret123")

    /** Polls [probe] for up to 10 s, running the main looper's posted work between tries. */
    suspend fun <T : Any> eventually(probe: suspend () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            delay(50)
        }
        throw AssertionError("condition not met within 10 s")
    }
}
