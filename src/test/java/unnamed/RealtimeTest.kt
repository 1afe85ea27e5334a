/*
 * Runs RealtimeClient's reconnect loop against the test server. It checks that a server-side
 * update and delete reach the local deliveries table, and that after the streams are dropped a
 * second subscription still delivers later changes. Each step waits with eventually.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Test

class RealtimeTest : BackendTest() {
    /**
     * Each subscription shows up as one POST /api/realtime request, so this count tells
     * connections apart.
     */
    private fun subscriptions() = server.requests.count { it == "POST /api/realtime" }

    @Test
    fun serverChangesReachTheTablesAndTheStreamReconnects() = runBlocking {
        engine.syncWithLock(SyncTrigger.Startup)
        val realtime = RealtimeClient(api, engine)
        realtime.job = scope.launch { realtime.reconnectLoop() }
        eventually { subscriptions().takeIf { it == 1 } }

        serverUpdate("deliveries", "dlv000000000004", "status" to "in_progress")
        eventually { db.deliveryDao().getById("dlv000000000004")?.takeIf { it.status == "in_progress" } }

        server.delete("deliveries", "dlv000000000004")
        eventually { db.deliveryDao().getAll().takeIf { all -> all.none { it.id == "dlv000000000004" } } }

        // Dropping the streams must make the loop subscribe again, seen as a second POST.
        server.dropStreams()
        eventually { subscriptions().takeIf { it == 2 } }
        serverUpdate("deliveries", "dlv000000000003", "notes" to "après la reconnexion")
        eventually { db.deliveryDao().getById("dlv000000000003")?.takeIf { it.notes == "après la reconnexion" } }
        realtime.job!!.cancel()
    }
}
