/*
 * Keeps a server-sent-event stream to the realtime endpoint open and turns its events into
 * SyncEngine calls. reconnectLoop waits for an auth token, runs openStream and backs off between
 * attempts; openStream groups event and data lines up to each blank line and hands each group to
 * dispatchEvent, which subscribes on PB_CONNECT and forwards changes to watched collections.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.min

/**
 * Listens to the server's realtime event stream and forwards changes of the
 * watched collections to [SyncEngine].
 */
class RealtimeClient(@JvmField val config: PocketBaseClient, @JvmField val eventSink: SyncEngine) {
    /**
     * The long read timeout lets the idle event stream stay open; a read that sees no data for 400
     * seconds fails and ends the stream.
     */
    @JvmField
    val httpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(400, TimeUnit.SECONDS)
        .build()

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val json = Json(builderAction = MultiConverter(5) as JsonBuilder.() -> Unit)

    suspend fun reconnectLoop() {
        val backoffSeconds = longArrayOf(1L, 2L, 5L, 10L, 30L)
        var attempt = 0
        while (currentCoroutineContext().isActive) {
            // Without a token no connection is tried; the loop checks again every five seconds
            // without counting an attempt.
            if (config.authToken.isNullOrEmpty()) {
                delay(5_000)
                continue
            }
            try {
                openStream()
                // attempt resets only when openStream returns normally, so a stream that ends
                // cleanly restarts from the one-second delay.
                attempt = 0
            } catch (e: CancellationException) {
                // Cancellation is rethrown so stopping the coroutine ends the loop instead of
                // being logged and retried.
                throw e
            } catch (e: Exception) {
                if (!currentCoroutineContext().isActive) return
                android.util.Log.w("RealtimeClient", "Realtime stream ended: ${e.message}")
            }
            // The delay grows with consecutive failures and caps at the last entry: attempts 0, 1,
            // 2 and 3 wait 1, 2, 5 and 10 seconds, and attempt 4 or later waits 30.
            delay(backoffSeconds[min(attempt, backoffSeconds.lastIndex)] * 1000L)
            attempt++
        }
    }

    suspend fun openStream() {
        val request = Request.Builder()
            .url("${config.baseUrl}/api/realtime")
            .header("Accept", "text/event-stream")
            .get()
            .build()
        val call = httpClient.newCall(request)
        this.call = call
        call.execute().use { response ->
            if (response.code != 200) throw HttpException(response.code, "realtime connect failed")
            val reader = response.body!!.source()
            var currentEvent = ""
            val dataLines = mutableListOf<String>()
            while (currentCoroutineContext().isActive) {
                val line = reader.readUtf8Line() ?: break
                // A blank line ends one event; an event with neither a name nor data is dropped,
                // and both buffers are reset for the next one.
                if (line.isEmpty()) {
                    if (currentEvent.isNotEmpty() || dataLines.isNotEmpty()) {
                        val data = dataLines.joinToString("\n")
                        dispatchEvent(currentEvent, data)
                    }
                    currentEvent = ""
                    dataLines.clear()
                    continue
                }
                parseSseField(line, "event")?.let { currentEvent = it }
                parseSseField(line, "data")?.let { dataLines.add(it) }
            }
        }
    }

    suspend fun dispatchEvent(event: String, data: String) {
        if (event == "PB_CONNECT") {
            // A malformed body or a missing clientId leaves clientId null, which is logged and
            // ignored.
            val clientId = runCatching {
                json.parseToJsonElement(data).jsonObject["clientId"]?.jsonPrimitive?.content
            }.getOrNull()
            if (clientId.isNullOrEmpty()) {
                android.util.Log.e("RealtimeClient", "Realtime: PB_CONNECT without clientId")
                return
            }
            try {
                subscribe(clientId)
                android.util.Log.i("RealtimeClient", "Realtime: subscribed (${watchedCollections.joinToString(", ")})")
                // ask for a full sync once the subscription is in place
                eventSink.requestSync(SyncTrigger.Manual)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                android.util.Log.e("RealtimeClient", "Realtime subscribe failed: ${e.message}")
            }
            return
        }
        // Other events are handled only when their name is a watched collection; events whose body
        // lacks action, record or record id are dropped.
        if (event !in watchedCollections) return
        val record = runCatching {
            json.parseToJsonElement(data).jsonObject
        }.getOrNull() ?: return
        val action = record["action"]?.jsonPrimitive?.content ?: return
        val recordObj = record["record"]?.jsonObject ?: return
        val recordId = recordObj["id"]?.jsonPrimitive?.content ?: return
        // Deletes are passed on with the record id; any other action requests a Realtime sync for
        // that collection.
        if (action == "delete") {
            eventSink.handleRealtimeDelete(event, recordId)
        } else {
            eventSink.requestSync(SyncTrigger.Realtime(event))
        }
    }

    /** The value of an SSE line "field: value" (one leading space dropped), or null for another field. */
    private fun parseSseField(line: String, field: String): String? =
        if (line.startsWith("$field:")) line.substring(field.length + 1).removePrefix(" ") else null

    suspend fun subscribe(clientId: String) {
        val body = buildJsonObject {
            put("clientId", clientId)
            @Suppress("UNCHECKED_CAST")
            putJsonArray("subscriptions", MultiConverter(6) as JsonArrayBuilder.() -> Unit)
        }.toString()
        config.postPath("api/realtime", body, true)
    }

    @JvmField
    var job: kotlinx.coroutines.Job? = null

    @Volatile
    @JvmField
    var call: Call? = null

    companion object {
        @JvmField
        val watchedCollections = listOf("deliveries", "delivery_clients")
    }
}
