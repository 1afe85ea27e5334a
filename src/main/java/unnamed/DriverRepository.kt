/*
 * Wraps the driver app's server endpoints behind suspend functions. Each one builds a JSON body,
 * sends it through the injected client and reads the reply as a JSON tree, picking fields by key.
 * Most failures become null, false or a failure variant, while CancellationException is rethrown
 * so coroutine cancellation still propagates. The cash-session save instead reports whether
 * createRecord returned without throwing. The parser is the only shared state, and the calls do
 * not depend on each other's order.
 */
package unnamed

import ca.ralvebex.driver.data.model.GeoPoint
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class DriverRepository(private val client: PocketBaseClient) {

    /**
     * Shared by every method that parses a reply; fields are read from the parsed tree rather than
     * decoded into classes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    companion object {
        // Reads an integer field, falling back to 0 when it is missing or not a number.
        @JvmStatic
        fun intField(obj: JsonObject, key: String): Int =
            obj[key]?.jsonPrimitive?.content?.toIntOrNull() ?: 0
    }

    suspend fun fetchRouteGeometry(points: List<GeoPoint>): List<GeoPoint>? {
        // A route needs at least two points, so shorter input returns null without any network
        // call.
        if (points.size < 2) return null
        return try {
            val body = buildJsonObject {
                putJsonArray("coordinates") {
                    for (point in points) addJsonArray {
                        // Each pair is sent as [longitude, latitude], and the reply is read back
                        // in the same order.
                        add(point.longitude)
                        add(point.latitude)
                    }
                }
            }.toString()
            val res = client.postPath("api/routing/route-geometry", body, true)
            // A missing geometry or coordinates key returns null from the whole function, not just
            // from this expression.
            val coordinates = json.parseToJsonElement(res).jsonObject["geometry"]?.jsonObject
                ?.get("coordinates")?.jsonArray ?: return null
            // Pairs with a missing or non-numeric entry are dropped, so [[-79.4,43.6],[null,1]]
            // yields one point; a non-array element throws and the whole call returns null.
            val result = coordinates.mapNotNull { element ->
                val pair = element.jsonArray
                val lng = pair.getOrNull(0)?.jsonPrimitive?.doubleOrNull
                val lat = pair.getOrNull(1)?.jsonPrimitive?.doubleOrNull
                if (lat != null && lng != null) GeoPoint(lat, lng) else null
            }
            // An empty list is turned into null, so callers see one "no geometry" value.
            if (result.isEmpty()) null else result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) { null }
    }

    /**
     * Returns true only when claimed is "true" and already is not, so claimed=true with
     * already=true gives false; any failure gives false.
     */
    suspend fun claimDeliverySlot(): Boolean =
        try {
            val res = client.postPath("api/deliveries/claim-slot", "{}", true)
            val reply = json.parseToJsonElement(res).jsonObject
            val claimed = reply["claimed"]?.jsonPrimitive?.content == "true"
            val already = reply["already"]?.jsonPrimitive?.content == "true"
            claimed && !already
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) { false }

    // Creates driver_cash_sessions row.
    suspend fun saveDriverCashSession(
        driver: String,
        pharmacy: String,
        expectedCash: Double,
        expectedCard: Double,
        actualCash: Double,
        actualCard: Double,
        notes: String,
    ): Boolean {
        // The timestamp is taken in UTC with milliseconds and a literal Z suffix.
        val ts = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS'Z'")
            .withZone(ZoneOffset.UTC)
            .format(Instant.now())
        val body = buildJsonObject {
            put("driver",        JsonPrimitive(driver))
            put("pharmacy",      JsonPrimitive(pharmacy))
            put("session_date",  JsonPrimitive(ts))
            put("expected_cash", JsonPrimitive(expectedCash))
            put("expected_card", JsonPrimitive(expectedCard))
            put("actual_cash",   JsonPrimitive(actualCash))
            put("actual_card",   JsonPrimitive(actualCard))
            // Actual total minus expected total, so actual 50+30 against expected 60+30 gives -10.
            put("variance",      JsonPrimitive(actualCash + actualCard - (expectedCash + expectedCard)))
            put("status",        JsonPrimitive("open"))
            put("notes",         JsonPrimitive(notes))
        }.toString()
        // Success only means createRecord returned without throwing; the created record is not
        // read.
        return runCatching { client.createRecord("driver_cash_sessions", body) }.isSuccess
    }

    suspend fun forceReoptimize(): ReoptimizeResult =
        try {
            // Uses the same endpoint as ensureOptimized but with force set to true.
            val res = client.postPath("api/routing/ensure-optimized", """{"force":true}""", true)
            val reoptimized = json.parseToJsonElement(res).jsonObject["reoptimized"]?.jsonPrimitive?.content == "true"
            ReoptimizeResult.Done(reoptimized)
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            // On 429, the wait is read from retry_after_seconds in the error body. A missing
            // value, a non-integer such as "45.5" or an unparseable body falls back to 120, while
            // "45" gives 45. Any other status gives Failed.
            if (e.statusCode == 429) {
                val retryAfter = try {
                    json.parseToJsonElement(e.body).jsonObject["retry_after_seconds"]
                        ?.jsonPrimitive?.content?.toIntOrNull() ?: 120
                } catch (e: Exception) { 120 }
                ReoptimizeResult.RateLimited(retryAfter)
            } else ReoptimizeResult.Failed
        } catch (e: Exception) { ReoptimizeResult.Failed }

    suspend fun postPosition(
        latitude: Double,
        longitude: Double,
        heading: Double?,
        speed: Double?,
        accuracy: Double?,
        activePharmacy: String?,
    ): Boolean =
        try {
            val body = buildJsonObject {
                put("latitude", JsonPrimitive(latitude))
                put("longitude", JsonPrimitive(longitude))
                // Null optional readings are left out of the body rather than sent as JSON null.
                if (heading != null) put("heading", JsonPrimitive(heading))
                if (speed != null) put("speed", JsonPrimitive(speed))
                if (accuracy != null) put("accuracy", JsonPrimitive(accuracy))
                // A null or blank pharmacy omits pharmacy_id entirely.
                activePharmacy?.takeUnless { it.isBlank() }?.let { put("pharmacy_id", JsonPrimitive(it)) }
            }.toString()
            client.postPath("api/routing/position", body, true)
            // The reply is ignored; any post that does not throw counts as success.
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) { false }

    /**
     * Three states: true if the server reoptimized, false if it did not, null if the call failed.
     */
    suspend fun ensureOptimized(): Boolean? =
        try {
            val res = client.postPath("api/routing/ensure-optimized", """{"force":false}""", true)
            json.parseToJsonElement(res).jsonObject["reoptimized"]?.jsonPrimitive?.content == "true"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) { null }

    suspend fun sendDepartSms(): SmsResult? =
        try {
            val res = client.postPath("api/sms/depart", "{}", true)
            val reply = json.parseToJsonElement(res).jsonObject
            // Missing or non-integer counts become 0 through intField, so a bare {} reply gives
            // all zeros.
            SmsResult(
                sent = intField(reply, "sent"),
                skipped = intField(reply, "skipped"),
                failed = intField(reply, "failed"),
                total = intField(reply, "total"),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) { null }

    suspend fun fetchDetourPlans(): DetourPlanResult =
        try {
            val res = client.fetchPath("api/routing/detour-plan")
            // A missing plans key yields an empty list, which leads to Ok(null) below.
            val plans = json.parseToJsonElement(res).jsonObject["plans"]?.jsonArray ?: emptyList()
            val parsed = plans.mapNotNull { element ->
                val planJson = element.jsonObject
                // Plans without a pharmacy are dropped. Other missing strings default to "" and
                // missing seconds to 0.
                val pharmacy = planJson["pharmacy"]?.jsonPrimitive?.content ?: return@mapNotNull null
                // Seconds are truncated by toInt, so 12.9 becomes 12, and pushable is true only
                // for the content "true".
                UiDetourPlan(
                    pharmacy = pharmacy,
                    state = planJson["state"]?.jsonPrimitive?.content ?: "",
                    deliveryIds = planJson["delivery_ids"]?.jsonArray?.let { arr ->
                        arr.mapNotNull { id -> id.jsonPrimitive.content.takeIf { it.isNotEmpty() } }
                    } ?: emptyList(),
                    insertAfter = planJson["insert_after"]?.jsonPrimitive?.content ?: "",
                    addedSeconds = planJson["added_seconds"]?.jsonPrimitive?.doubleOrNull?.toInt() ?: 0,
                    extensionSeconds = planJson["tour_extension_seconds"]?.jsonPrimitive?.doubleOrNull?.toInt() ?: 0,
                    counterEta = planJson["counter_eta"]?.jsonPrimitive?.content ?: "",
                    pushable = planJson["pushable"]?.jsonPrimitive?.content == "true",
                )
            }
            // An accepted plan wins; otherwise the first pushable one.
            val accepted = parsed.firstOrNull { it.state == "accepted" }
            val plan = accepted ?: parsed.firstOrNull { it.pushable }
            // Ok(null) means the reply parsed but held no accepted or pushable plan; Pending
            // covers any failure.
            DetourPlanResult.Ok(plan)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) { DetourPlanResult.Pending }

    suspend fun respondToDetour(pharmacy: String, state: String) {
        try {
            val body = buildJsonObject {
                put("pharmacy", pharmacy)
                put("state", state)
            }.toString()
            // The reply is not read, and failures are swallowed, so callers get no signal of
            // success.
            client.postPath("api/routing/detour-response", body, true)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) { /* best-effort */ }
    }

}
