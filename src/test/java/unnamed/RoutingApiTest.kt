/*
 * Exercises the routing and repository calls against the test server after signing in. It covers
 * the departure SMS batch, detour plan fetch and notification, detour responses, forced
 * reoptimisation and its rate limit, the route-order check, cash sessions and slot claims. Detour
 * plans are built by copying the seed plan, overriding named fields and writing the result back
 * with server.put, so each test changes only the fields it lists.
 */
package unnamed

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RoutingApiTest : AppTest() {
    @Before
    fun signedIn() = runBlocking { signIn() }

    private fun remote(collection: String, id: String) = server.records(collection).first { it["id"] == JsonPrimitive(id) }
    private fun JsonObject.s(key: String) = this[key]?.jsonPrimitive?.content
    /**
     * A getter, so each access re-reads the server. After respondToDetour it therefore sees the
     * updated state.
     */
    private val seedPlan get() = remote("detour_plans", "dtr000000000001")

    /** A plan shaped as the seed's, with [changes]. */
    private fun plan(vararg changes: Pair<String, Any>) = JsonObject(seedPlan + changes.associate { (k, v) ->
        k to when (v) {
            is List<*> -> JsonArray(v.map { JsonPrimitive(it as String) })
            is Boolean -> JsonPrimitive(v)
            else -> JsonPrimitive(v.toString())
        }
    })

    @Test
    fun departingSmsCountsTheDriversDeliveries() = runBlocking {
        // Of the driver's two deliveries, one is sent and one skipped. The server's outbox holds
        // one depart message, for delivery 2.
        assertEquals(SmsResult(sent = 1, skipped = 1, failed = 0, total = 2), routing.sendDepartSms())
        val sms = server.outbox.single()
        assertEquals("dlv000000000002", sms.s("delivery"))
        assertEquals("depart", sms.s("kind"))
    }

    @Test
    fun aNewDetourPlanIsNotifiedOnce() = runBlocking {
        // The permission is granted so posting is allowed, and the shadow NotificationManager
        // keeps every notification posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))

        repository.syncPharmacy()
        assertEquals("phstdenis000001", (repository.errorState.value as UiDetourPlan).pharmacy)
        // The first sync records the current plan without announcing it.
        assertTrue("the first fetch notifies nothing", posted.allNotifications.isEmpty())

        // The new plan lists two deliveries. Syncing twice still posts one notification, so an
        // unchanged plan is not announced again, and the text counts the 2 new deliveries.
        server.put("detour_plans", plan("delivery_ids" to listOf("dlv000000000004", "dlv000000000003")))
        repository.syncPharmacy()
        repository.syncPharmacy()

        assertEquals(listOf("dlv000000000004", "dlv000000000003"), (repository.errorState.value as UiDetourPlan).deliveryIds)
        val notification = posted.allNotifications.single()
        assertEquals("2 nouvelle(s) livraison(s) dans votre tournée", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun acceptingADetourReachesTheServer() = runBlocking {
        routing.respondToDetour("phstdenis000001", "accepted")
        assertEquals("accepted", server.received("/api/routing/detour-response").single().s("state"))
        assertEquals("accepted", seedPlan.s("state"))
    }

    @Test
    fun forcedReoptimisationIsRateLimited() = runBlocking {
        sync.syncWithLock(SyncTrigger.Startup)
        assertEquals(ReoptimizeResult.Done(true), repository.fetchLatest())
        // Nearest neighbour from the pharmacy: 2, then 4, then 3; the sync after it brings the order home.
        assertEquals(3, db.deliveryDao().getById("dlv000000000004")!!.routeOrder)
        assertEquals(4, db.deliveryDao().getById("dlv000000000003")!!.routeOrder)

        // A second forced run right away is refused, with a wait between 1 and 120 seconds.
        val limited = repository.fetchLatest() as ReoptimizeResult.RateLimited
        assertTrue(limited.retryAfterSeconds in 1..120)
    }

    @Test
    fun ensureOptimizedRunsOnlyWhenTheOrderIsBroken() = runBlocking {
        // The seed order is intact, so nothing runs. Zeroing delivery 4's route_order makes the
        // next call optimise and write 3 back to the server.
        assertEquals(false, routing.ensureOptimized())
        server.put("deliveries", JsonObject(remote("deliveries", "dlv000000000004") + ("route_order" to JsonPrimitive(0))))
        assertEquals(true, routing.ensureOptimized())
        assertEquals("3", remote("deliveries", "dlv000000000004").s("route_order"))
    }

    @Test
    fun cashSessionRecordsTheVariance() = runBlocking {
        // These four amounts yield a variance of -10 in the stored session, which starts in status
        // open for the given driver.
        assertTrue(routing.saveDriverCashSession("usrlivreur00001", "phstdenis000001", 120.0, 40.0, 100.0, 50.0, "fin de journée"))
        val session = server.records("driver_cash_sessions").single()
        assertEquals(-10.0, session.s("variance")!!.toDouble(), 0.0)
        assertEquals("open", session.s("status"))
        assertEquals("usrlivreur00001", session.s("driver"))
    }

    @Test
    fun aSlotIsClaimedOnce() = runBlocking {
        // The first claim succeeds and a second claim is refused.
        assertTrue(routing.claimDeliverySlot())
        assertFalse(routing.claimDeliverySlot())
    }

    @Test
    fun acceptedDetourPlanWinsOverThePushableOne() = runBlocking {
        // An accepted plan for another pharmacy wins even though it is not pushable, while the
        // seed plan remains pushable.
        server.put("detour_plans", plan("id" to "dtr000000000002", "pharmacy" to "phautre00000001", "state" to "accepted", "pushable" to false))
        assertEquals("phautre00000001", ((routing.fetchDetourPlans() as DetourPlanResult.Ok).plan)!!.pharmacy)

        // Neither accepted nor pushable, and an accepted one without a pharmacy: nothing to show.
        server.put("detour_plans", plan("pushable" to false))
        // The minus removes the pharmacy key, leaving an accepted plan with no pharmacy, which
        // yields no plan.
        server.put("detour_plans", JsonObject(plan("id" to "dtr000000000002", "state" to "accepted") - "pharmacy"))
        assertNull((routing.fetchDetourPlans() as DetourPlanResult.Ok).plan)
    }
}
