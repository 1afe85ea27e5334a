package unnamed

import android.Manifest
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import ca.ralvebex.driver.DriverApp
import ca.ralvebex.driver.MainActivity
import ca.ralvebex.driver.ScreenDriver
import ca.ralvebex.driver.data.db.DriverDatabase
import device.AndroidKeyStoreStandIn
import device.BiometricSensorStandIn
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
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
    val sync get() = components.pendingUploads as SyncEngine
    val routing get() = components.settingsStore as DriverRepository
    val repository get() = components.syncManager as DeliveryRepository
    val status get() = repository.connectivity
    /**
     * Set once AppComponents opens the database.
     */
    val db get() = DriverDatabase.instance!!
    private val activities = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun startApp() {
        AndroidKeyStoreStandIn.install()
        server = PocketBaseServer().start()
        server.instanceUrl = server.baseUrl
        // Cleared in stopApp so the next test starts without it.
        System.setProperty("ca.ralvebex.driver.lookupUrl", server.baseUrl + "/api/routing/lookup")
        app = RuntimeEnvironment.getApplication() as DriverApp
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) // allowed on an earlier start
        // Stored as an earlier session would have left it.
        PreferencesStore(app).encryptAndStore("instanceUrl", server.baseUrl)
        // The previous test's database is closed and the singleton cleared, so AppComponents opens
        // a new one.
        DriverDatabase.instance?.close()
        DriverDatabase.instance = null
        components = AppComponents(app)
        // Set on the app so the activity uses the test's components.
        app.components = components
    }

    /**
     * MainActivity as the launcher starts it. Destroyed after the test, and the main looper run
     * until the screen's work has wound down (background calls resume on it late): Compose's UI
     * dispatcher waits forever on a message the next test's reset drops.
     */
    fun mainActivity(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { activities += it }.get()

    @After
    fun stopApp() {
        activities.forEach { it.destroy() }
        // 40 rounds of 25 ms give late background calls about a second to land; with no activity
        // one pass is enough.
        repeat(if (activities.isEmpty()) 1 else 40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activities.isNotEmpty()) Thread.sleep(25)
        }
        server.stop()
        System.clearProperty("ca.ralvebex.driver.lookupUrl")
    }

    suspend fun signIn() = auth.login("livreur@acme.example", "secret123")

    /** The seed's driver signed in and synced, MainActivity on the home screen, driven as a person would. */
    fun homeScreen(): ScreenDriver {
        // Synced before the activity starts, so the home screen lists the seed's deliveries at
        // once.
        runBlocking { signIn(); sync.syncWithLock(SyncTrigger.Manual) }
        mainActivity()
        return ScreenDriver().apply { waitFor("Linh Nguyen") }
    }

    /** Field [key] of the server's record [id] in [collection], as text. */
    fun serverField(collection: String, id: String, key: String) =
        (server.records(collection).first { it["id"] == JsonPrimitive(id) }[key] as? JsonPrimitive)?.contentOrNull

    /** Frames until the server's record of delivery [id] has each of [fields] (the change made on the screen reached it). */
    fun ScreenDriver.pushed(id: String, vararg fields: Pair<String, String?>) =
        until("$id ${fields.toList()}", 20) { fields.all { (key, value) -> serverField("deliveries", id, key) == value }.takeIf { it } }

    /** Signed in, quick login as the security sheet sets it up: PIN 2468 on the server, kept behind the sensor (BiometricSensorStandIn). */
    suspend fun setUpQuickLogin(activity: MainActivity): Boolean = coroutineScope {
        // Without the sensor reported as available, biometrics would not be offered.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        auth.setupPin("2468")
        // The call suspends until the prompt is answered, so it runs apart while this coroutine
        // passes the sensor.
        val saved = async { auth.authenticateBiometric(activity, "2468") }
        eventually { BiometricSensorStandIn.isShowing().takeIf { it } }
        BiometricSensorStandIn.pass()
        // The deferred is returned only once completed, so await doesn't wait.
        eventually { saved.takeIf { it.isCompleted } }.await()
    }

    /** Polls [probe] for up to 10 s, running the main looper's posted work between tries. */
    suspend fun <T : Any> eventually(probe: suspend () -> T?): T {
        // 200 tries of 50 ms is the 10 s limit; the looper is idled before each probe so posted
        // work is seen.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            delay(50)
        }
        throw AssertionError("condition not met within 10 s")
    }
}
