/*
 * Checks wiring that runs beside the screens: the realtime subscription's life across sign-in and
 * logout, the location service's start, posting and stop, and the tour notification after a sync.
 * Every test runs inside runBlocking and polls with eventually, which idles the main looper
 * between tries.
 */
package unnamed

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import ca.ralvebex.driver.ScreenDriver
import ca.ralvebex.driver.location.PositionPingService
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AppWiringTest : AppTest() {
    /**
     * The realtime client is reached through components.syncRepository, and its job and call are
     * inspected below.
     */
    private val realtime get() = components.syncRepository as RealtimeClient

    @Test
    fun realtimeRunsWhileSignedInAndStopsOnLogout() = runBlocking {
        signIn()
        mainActivity()
        // Waits for the subscription request before changing a record, so the change is pushed
        // over an open subscription.
        eventually { server.requests.firstOrNull { it == "POST /api/realtime" } }
        serverUpdate("dlv000000000004", "notes" to "sonner au 2e")
        // The server-side edit must reach the local database without a manual sync.
        eventually { db.deliveryDao().getById("dlv000000000004")?.takeIf { it.notes == "sonner au 2e" } }

        auth.logout()
        eventually { Unit.takeIf { realtime.job?.isActive != true } }
        // Logout must also cancel the underlying HTTP call, not just the job.
        assertTrue(realtime.call!!.isCanceled())
    }

    @Test
    fun positionsArePostedWithThePharmacyUntilLogout() = runBlocking {
        signIn()
        // A first sync brings the deliveries that the position pings are tied to.
        sync.syncWithLock(SyncTrigger.Startup)
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Location is denied up front so the screen shows its permission prompt.
        shadowOf(app).denyPermissions(*location)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // else its request, still unanswered, drops this one
        val activity = mainActivity()
        val screen = ScreenDriver()
        screen.press("Autoriser")
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(location.toList(), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*location)
        // Both results are 0, which is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(asked.requestCode, location, intArrayOf(0, 0))
        // Granting location starts the ping service.
        assertEquals(PositionPingService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // The service is built here to run it in the test, and it must load deliveries before a
        // location is simulated.
        val service = Robolectric.buildService(PositionPingService::class.java).create().get()
        eventually { service.deliveries.takeIf { it.isNotEmpty() } }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.52; longitude = -73.58; time = System.currentTimeMillis() })
        // The post carries the simulated latitude and the pharmacy id taken from the synced
        // deliveries.
        val posted = screen.until("the position posted") { server.received("/api/routing/position").firstOrNull() }
        assertEquals(JsonPrimitive(45.52), posted["latitude"])
        assertEquals(JsonPrimitive("phstdenis000001"), posted["pharmacy_id"])

        auth.logout()
        // Logout stops the service again.
        val stopped: Intent = eventually { shadowOf(app).nextStoppedService }
        assertEquals(PositionPingService::class.java.name, stopped.component!!.className)
    }

    @Test
    fun newActiveDeliveriesPostATourNotification() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        signIn()
        sync.syncWithLock(SyncTrigger.Startup)
        val copy = server.records("deliveries").first { it["id"] == JsonPrimitive("dlv000000000004") }
        // A copy of an existing delivery under a new id looks like a new delivery to the next
        // sync.
        server.put("deliveries", JsonObject(copy + ("id" to JsonPrimitive("dlvnouvelle0001"))))
        sync.syncWithLock(SyncTrigger.Periodic)

        // single() asserts that exactly one notification was posted, on the tour updates channel.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("tour_updates", notification.channelId)
        assertEquals(app.getString(2131624288, 1), shadowOf(notification).contentText)
    }

    /**
     * Replaces the server record with one field changed, the way a server-side edit arrives.
     */
    private fun serverUpdate(id: String, change: Pair<String, String>) {
        val record = server.records("deliveries").first { it["id"] == JsonPrimitive(id) }
        server.put("deliveries", JsonObject(record + (change.first to JsonPrimitive(change.second))))
    }
}
