package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// HTTP client for PocketBase. Auth is identity + password: authWithPassword returns
// a token plus the user record, and refreshAuth returns a fresh token for the current
// one. Every request runs on the shared OkHttp client through executeCall.
class PocketBaseClient(baseUrl: String) {
    // Trailing slash stripped so that "$baseUrl/api/..." never contains a double slash.
    @Volatile
    var baseUrl: String = baseUrl.trimEnd('/')

    // Every privileged request attaches it as a bearer token.
    @Volatile
    var authToken: String? = null

    /** Called when the server refuses the token (401). */
    @Volatile
    var onAuthFailure: (() -> Unit)? = null

    /**
     * Unknown keys in server responses are skipped, so extra fields added by the server do not
     * break parsing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Shared OkHttp client with explicit timeouts. connectTimeout is 15s. readTimeout and
     * writeTimeout are 15s. callTimeout is 60s.
     */
    @JvmField val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .callTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Signs in with [email] and [password]. Returns the token plus the user record;
     * fails when the response carries either no token or no record.
     */
    suspend fun authWithPassword(email: String, password: String): LoginResult {
        // Built with buildJsonObject so quotes or backslashes in the email or password are escaped
        // rather than breaking the JSON.
        val body = buildJsonObject {
            put("identity", email)
            put("password", password)
        }.toString()
        // Sent with authed = false because no token exists before sign-in; newRequest would throw
        // UnauthorizedException otherwise.
        val req = newRequest("$baseUrl/api/collections/users/auth-with-password", authed = false)
            .post(body.toRequestBody(jsonMediaType))
            .build()
        val root = parseJson(executeCall(req))
        val token = root.readToken()
            ?: throw ParseException(IllegalStateException("no token in auth response"))
        // jsonObject throws if "record" is present but is not an object, such as null or a string.
        val record = root["record"]?.jsonObject ?: throw ParseException(IllegalStateException("no record in auth response"))
        return LoginResult(token, DeliveryEvent(record))
    }

    /** Authenticated GET of [path] relative to the base URL; returns the response body. */
    suspend fun fetchPath(path: String): String =
        executeCall(newRequest("$baseUrl/$path", authed = true).get().build())

    /**
     * POST [jsonBody] to [path] relative to the base URL. [authed] attaches the
     * bearer token.
     */
    suspend fun postPath(path: String, jsonBody: String, authed: Boolean): String =
        executeCall(
            newRequest("$baseUrl/$path", authed)
                .post(jsonBody.toRequestBody(jsonMediaType))
                .build()
        )

    /** POST [jsonBody] to a full absolute [url], without the bearer token. */
    suspend fun postUrl(url: String, jsonBody: String): String =
        executeCall(
            Request.Builder().url(url)
                .post(jsonBody.toRequestBody(jsonMediaType))
                .build()
        )

    /** Fetches one page of records from a PocketBase collection. */
    suspend fun listRecords(
        collection: String,
        filter: String?,
        sort: String?,
        page: Int,
        perPage: Int,
        fields: String? = "id"
    ): PageResult {
        // toHttpUrl throws IllegalArgumentException when baseUrl is not a valid http or https URL.
        val builder = ("$baseUrl/api/collections/$collection/records").toHttpUrl()
            .newBuilder()
            .addQueryParameter("page", page.toString())
            .addQueryParameter("perPage", perPage.toString())
        // Null filter, sort or fields leave that parameter out entirely, so the server defaults
        // apply.
        if (filter != null) builder.addQueryParameter("filter", filter)
        if (sort != null) builder.addQueryParameter("sort", sort)
        // Defaults to "id", so each item holds only its id unless the caller passes null or other
        // fields.
        if (fields != null) builder.addQueryParameter("fields", fields)
        val request = newRequest(builder.build().toString(), authed = true).get().build()
        val root = parseJson(executeCall(request))
        // A response without "items" yields an empty page instead of an error.
        val items = root["items"]?.jsonArray
            ?.map { DeliveryEvent(it.jsonObject) }
            ?: emptyList()
        // Missing paging fields fall back to the requested values; totalItems falls back to this
        // page's size and totalPages to 1, e.g. 7 items and no counts give 7 and 1.
        val pageNo = root.readIntField("page") ?: page
        val perPageNo = root.readIntField("perPage") ?: perPage
        val totalItems = root.readIntField("totalItems") ?: items.size
        val totalPages = root.readIntField("totalPages") ?: 1
        return PageResult(pageNo, perPageNo, totalItems, totalPages, items)
    }

    /**
     * POST `/api/collections/users/auth-refresh` with the current token and returns
     * the fresh token from the response.
     */
    suspend fun refreshAuth(): String {
        // Needs a current authToken; the server takes the old token from the header and returns a
        // new one.
        val request = newRequest("$baseUrl/api/collections/users/auth-refresh", authed = true)
            .post("".toRequestBody(jsonMediaType))
            .build()
        // The new token is returned, not stored; the caller has to assign authToken.
        return parseJson(executeCall(request)).readToken()
            ?: throw ParseException(IllegalStateException("no token in auth-refresh"))
    }

    /** POST a new record; returns the response body. */
    suspend fun createRecord(collection: String, jsonBody: String): String {
        val request = newRequest("$baseUrl/api/collections/$collection/records", authed = true)
            .post(jsonBody.toRequestBody(jsonMediaType))
            .build()
        return executeCall(request)
    }

    /** DELETE one record by id. */
    suspend fun deleteRecord(collection: String, id: String) {
        // id is placed into the path as given, so a slash in it would change which path is
        // requested.
        val request = newRequest("$baseUrl/api/collections/$collection/records/$id", authed = true)
            .delete()
            .build()
        executeCall(request)
    }

    /** PATCH [jsonBody] onto one record by id; returns the response body. */
    suspend fun updateRecord(collection: String, id: String, jsonBody: String): String {
        val request = newRequest("$baseUrl/api/collections/$collection/records/$id", authed = true)
            .patch(jsonBody.toRequestBody(jsonMediaType))
            .build()
        return executeCall(request)
    }

    /**
     * Fetches a single record from a PocketBase collection by its record id.
     * Issues an authenticated GET `/api/collections/$collection/records/$id` and
     * returns the record as a [DeliveryEvent].
     */
    suspend fun getRecord(collection: String, id: String): DeliveryEvent {
        // Parsing through HttpUrl throws IllegalArgumentException early when the built URL is
        // malformed, before any request is sent.
        val request = newRequest(
            "$baseUrl/api/collections/$collection/records/$id".toHttpUrl().newBuilder().build().toString(),
            authed = true
        )
            .get()
            .build()
        return DeliveryEvent(parseJson(executeCall(request)))
    }

    /**
     * Builds a request for [url]. When [authed], the bearer Authorization header is
     * attached; the sign-in POST (authWithPassword) passes authed = false since it has no token yet.
     */
    fun newRequest(url: String, authed: Boolean): Request.Builder {
        val builder = Request.Builder().url(url)
        if (authed) {
            // Every authed request fails fast with UnauthorizedException when no token is set,
            // before any network call.
            val token = authToken ?: throw UnauthorizedException
            builder.header("Authorization", "Bearer $token")
        }
        return builder
    }

    // Runs the request on the IO dispatcher and returns the response body (BackgroundWorkTask kind
    // 3): 401 runs onAuthFailure, 404 and the other codes throw their own types, and a network
    // failure becomes NetworkException.
    @Suppress("UNCHECKED_CAST")
    suspend fun executeCall(request: Request): String =
        withContext(Dispatchers.IO, BackgroundWorkTask(this, request, null, 3) as suspend CoroutineScope.() -> String)

    fun parseJson(body: String): JsonObject =
        try {
            // Throws when the body is valid JSON but not an object, e.g. an array; that is wrapped
            // too, so callers see only ParseException.
            json.parseToJsonElement(body).jsonObject
        } catch (e: Exception) {
            throw ParseException(e)
        }

    companion object {
        /**
         * Reads [name] as an Int. Numbers written as decimals are truncated.
         * Returns null when missing, explicitly null, not a primitive, or not a number.
         */
        @JvmStatic
        fun JsonObject.readIntField(name: String): Int? {
            // JsonNull is itself a JsonPrimitive, so it has to be excluded explicitly.
            val number = (this[name] as? JsonPrimitive)
                ?.takeIf { it !is JsonNull }
                ?: return null
            number.intOrNull?.let { return it }
            // Decimals truncate toward zero: 2.9 gives 2, -2.9 gives -2; values beyond Int range
            // clamp to Int.MAX_VALUE or Int.MIN_VALUE.
            return number.doubleOrNull?.toInt()
        }

        /**
         * Only a string token counts; a numeric or boolean "token" gives null.
         */
        @JvmStatic
        fun JsonObject.readToken(): String? =
            (this["token"] as? JsonPrimitive)?.takeIf { it !is JsonNull && it.isString }?.content
    }
}
