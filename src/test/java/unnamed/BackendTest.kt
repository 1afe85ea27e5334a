/*
 * Gives each subclass a running PocketBaseServer, an in-memory DriverDatabase, a PocketBaseClient
 * signed in as the seed's driver, and a SyncEngine built on that client and database. startBackend
 * creates these in dependency order. The client needs the server's baseUrl, the recorder and
 * engine need the database, and the token is set before the engine can use the client. stopBackend
 * cancels the scope first, so no engine coroutine touches the database or the server after they
 * are closed. The helpers read and rewrite server records and poll for results that arrive
 * asynchronously.
 */
package unnamed

import androidx.room.Room
import ca.ralvebex.driver.data.db.DriverDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pocketbase.PocketBaseServer
import java.io.File

/** The stand-in server on loopback, a fresh DriverDatabase, and the sync engine signed in as the seed's driver. */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    lateinit var server: PocketBaseServer
    lateinit var db: DriverDatabase
    lateinit var api: PocketBaseClient
    lateinit var recorder: PendingActionRecorder
    lateinit var engine: SyncEngine
    lateinit var proofDir: File
    /**
     * Open so a subclass can replace the dispatcher. The engine receives whatever value is current
     * when startBackend runs, and that is after subclass initializers, so an override takes
     * effect.
     */
    open val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val driverId = "usrlivreur00001"

    @Before
    fun startBackend() = runBlocking {
        server = PocketBaseServer().start()
        val app = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(app, DriverDatabase::class.java).build()
        api = PocketBaseClient(server.baseUrl)
        api.authToken = api.authWithPassword("livreur@acme.example", "secret123").token
        recorder = PendingActionRecorder(db.pendingActionDao())
        proofDir = File(app.filesDir, "pending_uploads").apply { mkdirs() }
        engine = SyncEngine(db, api, recorder, scope, proofDir)
        // Set after the engine exists. Each time the engine invokes it, it yields the fixed
        // driverId.
        engine.changeListener = { driverId }
    }

    @After
    fun stopBackend() {
        scope.cancel()
        db.close()
        server.stop()
    }

    /**
     * first throws when no record carries that id, so a missing record fails the test instead of
     * yielding null.
     */
    fun serverRecord(collection: String, id: String) = server.records(collection).first { it["id"] == JsonPrimitive(id) }

    /** The server's record with [changes] applied, written back as an admin would. */
    fun serverUpdate(collection: String, id: String, vararg changes: Pair<String, Any?>) =
        server.put(collection, JsonObject(serverRecord(collection, id) + changes.associate { (k, v) ->
            k to when (v) { null -> kotlinx.serialization.json.JsonNull; is Number -> JsonPrimitive(v); is Boolean -> JsonPrimitive(v); else -> JsonPrimitive(v.toString()) }
        }))

    /**
     * Polls probe up to 200 times with a 50 ms pause after each miss, which is about 10 s plus the
     * probes' own time. The first non-null result returns at once. A probe that keeps yielding
     * null ends in AssertionError.
     */
    suspend fun <T : Any> eventually(probe: suspend () -> T?): T {
        repeat(200) {
            probe()?.let { return it }
            delay(50)
        }
        throw AssertionError("condition not met within 10 s")
    }
}
