// Stand-in for the pharmacy group's PocketBase server and the central routing lookup: the
// records API (auth, list/filter/sort/paging, CRUD, multipart file fields), the realtime SSE
// stream, and the custom endpoints the driver app calls (password reset, quick login, SMS,
// routing, claim-slot). In memory, seeded from seed.json; loopback only. Custom endpoints live
// in Endpoints.kt; JSON, filter and multipart helpers in Support.kt.
package pocketbase

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

class PocketBaseServer(seed: File = File("stubs/pocketbase/seed.json")) {
    /** Lifetime of issued auth tokens; set it low (or negative) to test expiry. */
    @Volatile var tokenLifetimeSeconds: Long = 3600
    /** When set, the routing lookup answers this URL instead of the seeded one. */
    @Volatile var instanceUrl: String? = null
    /** A forced re-optimization is allowed once per this many seconds per driver. */
    @Volatile var forceOptimizeCooldownSeconds: Long = 120
    /** Wrong quick-login PINs before the device is locked. */
    @Volatile var maxPinAttempts: Int = 5
    /** Failed password sign-ins of one identity before it is rate limited (429). */
    @Volatile var maxLoginFailures: Int = 5
    private val failedLogins = ConcurrentHashMap<String, Int>()

    internal val lock = Any()
    internal val data = LinkedHashMap<String, LinkedHashMap<String, JsonObject>>()
    internal val routing: List<JsonObject>
    private val files = HashMap<String, ByteArray>()
    private val bodies = LinkedHashMap<String, MutableList<JsonObject>>()
    private val requestLog = CopyOnWriteArrayList<String>()
    private val streams = ConcurrentHashMap<String, Stream>()
    /**
     * Each server instance signs with its own random key, so tokens never outlive the instance.
     * PocketBase signs with secrets stored per collection and per auth record, and its default
     * token lifetime is days, not the hour set here.
     */
    private val signingKey = ByteArray(32).also { random.nextBytes(it) }
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    // Server-side state of the custom endpoints (Endpoints.kt); guarded by [lock].
    internal val sent = mutableListOf<JsonObject>()
    internal val smsCodes = HashMap<String, Pair<String, Instant>>()
    internal var lastCode: String? = null
    internal val devices = HashMap<String, Device>()
    internal val positions = HashMap<String, JsonObject>()
    internal val lastForcedOptimize = HashMap<String, Instant>()
    internal val slotClaims = HashMap<String, MutableSet<String>>()

    internal class Device(val userId: String, val pin: String, var failures: Int = 0)
    private class Stream(val id: String) {
        val queue = LinkedBlockingQueue<String>()
        @Volatile var subscriptions: Set<String> = emptySet()
    }

    init {
        val root = Json.parseToJsonElement(seed.readText()).jsonObject
        routing = root["routing"]?.jsonArray?.map { it.jsonObject } ?: emptyList()
        val now = stamp(Instant.now())
        root["collections"]?.jsonObject?.forEach { (name, items) ->
            val coll = data.getOrPut(name) { LinkedHashMap() }
            for (item in items.jsonArray) {
                val rec = resolvePlaceholders(item.jsonObject)
                val id = rec.str("id").ifEmpty { newId() }
                coll[id] = JsonObject(rec + mapOf("id" to JsonPrimitive(id),
                    "created" to JsonPrimitive(rec.str("created").ifEmpty { now }),
                    "updated" to JsonPrimitive(rec.str("updated").ifEmpty { now })))
            }
        }
    }

    fun start(port: Int = 0): PocketBaseServer {
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "pocketbase").apply { isDaemon = true } }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.executor = pool
        http.createContext("/") { ex -> handle(ex) }
        http.start()
        executor = pool
        server = http
        return this
    }

    val baseUrl: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "server not started" }.address.port}"

    fun stop() {
        dropStreams()
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    /** Ends every open realtime stream (the clients see the stream close and reconnect). */
    fun dropStreams() {
        val open = streams.values.toList()
        streams.clear()
        open.forEach { it.queue.offer(CLOSE) }
    }

    fun records(collection: String): List<JsonObject> = synchronized(lock) { data[collection]?.values?.toList() ?: emptyList() }

    /** Inserts or replaces by id (generated if absent), stamps "updated", broadcasts create/update. */
    fun put(collection: String, record: JsonObject) { synchronized(lock) { save(collection, record) } }

    fun delete(collection: String, id: String) {
        // The record's uploaded bytes stay in files after deletion, unlike PocketBase, which
        // removes a record's files with it.
        synchronized(lock) { data[collection]?.remove(id)?.let { broadcast(collection, "delete", it) } }
    }

    /** "METHOD path" of every request received, in order. */
    val requests: List<String> get() = requestLog.toList()

    /** JSON bodies (multipart: its text fields and upload file names) posted to [path], in order. */
    fun received(path: String): List<JsonObject> = synchronized(lock) { bodies[path]?.toList() ?: emptyList() }

    /** The code of the latest password-reset SMS issued. */
    fun lastSmsCode(): String? = synchronized(lock) { lastCode }

    /** Every SMS and e-mail the server "sent", in order: {channel, to, body, kind, delivery, sent_at}. */
    val outbox: List<JsonObject> get() = synchronized(lock) { sent.toList() }

    /** Bytes of an uploaded file, by the name stored in the record's file field. */
    fun file(collection: String, id: String, name: String): ByteArray? = synchronized(lock) { files["$collection/$id/$name"] }

    // ---- records -------------------------------------------------------------------------

    internal fun collection(name: String): LinkedHashMap<String, JsonObject> =
        data[name] ?: throw ApiError(404, "Missing collection context.")

    internal fun save(collection: String, record: JsonObject): JsonObject {
        val coll = data.getOrPut(collection) { LinkedHashMap() }
        val id = record.str("id").ifEmpty { newId() }
        val old = coll[id]
        val now = stamp(Instant.now())
        val stored = JsonObject(mapOf("id" to JsonPrimitive(id)) + record + mapOf("id" to JsonPrimitive(id),
            "created" to JsonPrimitive(old?.str("created") ?: record.str("created").ifEmpty { now }),
            "updated" to JsonPrimitive(now)))
        coll[id] = stored
        broadcast(collection, if (old == null) "create" else "update", stored)
        return stored
    }

    internal fun update(collection: String, id: String, changes: Map<String, Any?>): JsonObject {
        val old = collection(collection)[id] ?: throw notFound()
        return save(collection, JsonObject(old + changes.mapValues { toJson(it.value) }))
    }

    /**
     * The expand and skipTotal query parameters that PocketBase supports are ignored, so relation
     * fields stay plain ids.
     */
    private fun listRecords(name: String, q: Map<String, String>): JsonObject {
        var items = collection(name).values.toList()
        q["filter"]?.takeIf { it.isNotBlank() }?.let { f ->
            val conditions = parseFilter(f) ?: throw ApiError(400, "Invalid filter parameters.")
            items = items.filter { rec -> conditions.all { it.matches(rec) } }
        }
        q["sort"]?.takeIf { it.isNotBlank() }?.let { items = items.sortedWith(sortComparator(it)) }
        val perPage = (q["perPage"]?.toIntOrNull() ?: 30).coerceIn(1, 1000)
        val page = (q["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        // Only top-level keys are kept. PocketBase's fields parameter also reaches into expand.*
        // and accepts modifiers such as :excerpt.
        val fields = q["fields"]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() && it != "*" }.orEmpty()
        val pageItems = items.drop((page - 1) * perPage).take(perPage).map { rec ->
            val pub = publicView(rec)
            if (fields.isEmpty()) pub else JsonObject(pub.filterKeys { it in fields })
        }
        return obj("page" to page, "perPage" to perPage, "totalItems" to items.size,
            "totalPages" to (items.size + perPage - 1) / perPage, "items" to pageItems)
    }

    /** Applies a JSON or multipart body to a new or existing record; file bytes go to [files]. */
    private fun writeRecord(collection: String, old: JsonObject?, body: Body): JsonObject {
        // No collection schema is checked, so unknown fields, missing required fields and wrong
        // types are stored as sent. PATCH keys that use PocketBase's + or - modifiers are kept
        // literally instead of appending or removing values.
        val fields = LinkedHashMap<String, JsonElement>(body.json.filterKeys { it != "created" && it != "updated" })
        val id = old?.str("id") ?: body.json.str("id").ifEmpty { newId() }
        if (old == null) {
            val coll = collection(collection)
            if (id in coll) throw notUnique("id")
            val actionId = body.json.str("client_action_id")
            if (actionId.isNotEmpty() && coll.values.any { it.str("client_action_id") == actionId }) throw notUnique("client_action_id")
        }
        for (part in body.files) {
            val upload = part.filename.orEmpty()
            val ext = upload.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }
            val name = upload.substringBeforeLast('.').ifEmpty { part.name } + "_" + newId(10) + ext
            old?.str(part.name)?.takeIf { it.isNotEmpty() }?.let { files.remove("$collection/$id/$it") }
            files["$collection/$id/$name"] = part.bytes
            fields[part.name] = JsonPrimitive(name)
        }
        fields["id"] = JsonPrimitive(id)
        return save(collection, JsonObject((old ?: emptyMap()) + fields))
    }

    private fun notUnique(field: String) = ApiError(400, "Failed to create record.",
        obj(field to obj("code" to "validation_not_unique", "message" to "Value must be unique.")))

    /**
     * Only the password field is hidden. PocketBase never returns the password hash or tokenKey,
     * and it hides email unless emailVisibility is set or the caller owns the record.
     */
    internal fun publicView(rec: JsonObject) = if ("password" in rec) JsonObject(rec - "password") else rec

    // ---- auth ----------------------------------------------------------------------------

    internal fun tokenFor(user: JsonObject): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val exp = Instant.now().epochSecond + tokenLifetimeSeconds
        // The payload holds only id, type and exp. PocketBase tokens also carry collectionId.
        val payload = enc.encodeToString(obj("id" to user.str("id"), "type" to "auth", "exp" to exp).toString().toByteArray())
        return "$header.$payload.${sign("$header.$payload")}"
    }

    internal fun authResponse(user: JsonObject) = obj("token" to tokenFor(user), "record" to publicView(user))

    private fun sign(s: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signingKey, "HmacSHA256")) }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(s.toByteArray()))
    }

    private fun userForToken(token: String): JsonObject? {
        val parts = token.split('.')
        if (parts.size != 3 || !MessageDigest.isEqual(sign("${parts[0]}.${parts[1]}").toByteArray(), parts[2].toByteArray())) return null
        val claims = runCatching { Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject }.getOrNull() ?: return null
        val exp = (claims["exp"] as? JsonPrimitive)?.longOrNull ?: return null
        if (claims.str("type") != "auth" || exp <= Instant.now().epochSecond) return null
        return data["users"]?.get(claims.str("id"))
    }

    private fun optionalUser(ex: HttpExchange): JsonObject? =
        ex.requestHeaders.getFirst("Authorization")?.trim()?.removePrefix("Bearer ")?.trim()
            ?.takeIf { it.isNotEmpty() }?.let { userForToken(it) }

    private fun requireUser(ex: HttpExchange): JsonObject = optionalUser(ex)
        ?: throw ApiError(401, "The request requires valid record authorization token.")

    // ---- realtime ------------------------------------------------------------------------

    private fun broadcast(collection: String, action: String, record: JsonObject) {
        val id = record.str("id")
        for (s in streams.values) {
            val topic = s.subscriptions.firstOrNull { it == collection || it == "$collection/$id" } ?: continue
            // Events reach every matching subscriber without PocketBase's list or view rule
            // checks.
            s.queue.offer(sse(topic, obj("action" to action, "record" to publicView(record))))
        }
    }

    private fun sse(event: String, data: JsonObject) = "event: $event\ndata: $data\n\n"

    private fun serveStream(ex: HttpExchange) {
        val stream = Stream(newId(40))
        streams[stream.id] = stream
        ex.responseHeaders.set("Content-Type", "text/event-stream")
        ex.responseHeaders.set("Cache-Control", "no-store")
        ex.sendResponseHeaders(200, 0)
        val out = ex.responseBody
        stream.queue.offer("id: ${stream.id}\n" + sse("PB_CONNECT", obj("clientId" to stream.id)))
        try {
            while (true) {
                // A comment line every 15 s finds clients that went away without closing.
                val msg = stream.queue.poll(15, TimeUnit.SECONDS) ?: ": ping\n\n"
                if (msg == CLOSE) break
                out.write(msg.toByteArray())
                out.flush()
            }
        } catch (_: IOException) {
        } catch (_: InterruptedException) {
        } finally {
            streams.remove(stream.id)
            runCatching { ex.close() }
        }
    }

    private fun subscribe(ex: HttpExchange, body: JsonObject): Reply {
        // Subscribing requires a signed-in caller here. PocketBase's Authorization header is
        // optional on this call and only feeds its rule checks.
        requireUser(ex)
        val stream = streams[body.str("clientId")] ?: throw ApiError(404, "Missing or invalid client id.")
        stream.subscriptions = (body["subscriptions"] as? JsonArray)?.map { (it as JsonPrimitive).content }?.toSet() ?: emptySet()
        return Reply(204, null)
    }

    // ---- HTTP ----------------------------------------------------------------------------

    internal class Reply(val status: Int, val body: JsonObject?)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimEnd('/')
        requestLog.add("${ex.requestMethod} $path")
        if (ex.requestMethod == "GET" && path == "/api/realtime") return serveStream(ex)
        val reply = try {
            val body = readBody(ex)
            synchronized(lock) {
                if (ex.requestMethod == "POST" || ex.requestMethod == "PATCH") bodies.getOrPut(path) { mutableListOf() }.add(body.json)
                route(ex, path, body)
            }
        } catch (e: ApiError) {
            Reply(e.status, e.body)
        } catch (e: Exception) {
            // The exception text goes into the message, which PocketBase's generic 500 reply
            // leaves out.
            Reply(500, errorBody(500, "Something went wrong while processing your request: $e"))
        }
        try {
            if (reply.body == null) {
                ex.sendResponseHeaders(reply.status, -1)
            } else {
                val bytes = reply.body.toString().toByteArray()
                ex.responseHeaders.set("Content-Type", "application/json")
                ex.sendResponseHeaders(reply.status, bytes.size.toLong())
                ex.responseBody.write(bytes)
            }
        } finally {
            ex.close()
        }
    }

    private fun route(ex: HttpExchange, path: String, body: Body): Reply {
        val m = ex.requestMethod
        val json = body.json
        val seg = path.removePrefix("/").split('/')
        if (seg.size >= 4 && seg[0] == "api" && seg[1] == "collections") {
            val c = seg[2]
            when {
                seg.size == 4 && c == "users" && seg[3] == "auth-with-password" && m == "POST" -> {
                    val identity = json.str("identity")
                    val password = json.str("password")
                    val user = data["users"]?.values?.firstOrNull {
                        it.str("email").equals(identity, ignoreCase = true) || (it.str("username").isNotEmpty() && it.str("username") == identity)
                    }
                    val key = identity.lowercase()
                    // The failure count per lowercased identity never expires and is checked
                    // before the password. An identity that reaches the limit therefore gets 429
                    // for the life of the instance. PocketBase's optional rate limiter counts over
                    // a time window instead.
                    if ((failedLogins[key] ?: 0) >= maxLoginFailures) throw ApiError(429, "Too many requests.")
                    // Passwords are compared as stored plain text, whereas PocketBase keeps only a
                    // bcrypt hash.
                    if (user == null || password.isEmpty() || user.str("password") != password) {
                        failedLogins[key] = (failedLogins[key] ?: 0) + 1
                        throw ApiError(400, "Failed to authenticate.")
                    }
                    failedLogins.remove(key)
                    return Reply(200, authResponse(user))
                }
                seg.size == 4 && c == "users" && seg[3] == "auth-refresh" && m == "POST" -> return Reply(200, authResponse(requireUser(ex)))
                seg.size == 4 && seg[3] == "records" -> {
                    // Any signed-in user may list, create, read, update or delete in every
                    // collection. PocketBase applies each collection's API rules instead, which
                    // may admit guests or restrict access by owner.
                    requireUser(ex)
                    return when (m) {
                        "GET" -> Reply(200, listRecords(c, query(ex)))
                        "POST" -> Reply(200, publicView(writeRecord(c, null, body)))
                        else -> throw notFound()
                    }
                }
                seg.size == 5 && seg[3] == "records" -> {
                    requireUser(ex)
                    val existing = collection(c)[seg[4]] ?: throw notFound()
                    return when (m) {
                        "GET" -> Reply(200, publicView(existing))
                        "PATCH" -> Reply(200, publicView(writeRecord(c, existing, body)))
                        "DELETE" -> { delete(c, seg[4]); Reply(204, null) }
                        else -> throw notFound()
                    }
                }
            }
            throw notFound()
        }
        if (path == "/api/realtime" && m == "POST") return subscribe(ex, json)
        // Other routes, such as PocketBase's /api/files downloads and /api/health, answer 404
        // here.
        val endpoint = customEndpoints["$m $path"] ?: throw notFound()
        return endpoint(this, Call(json, if (path in OPEN_ENDPOINTS) optionalUser(ex) else requireUser(ex)))
    }

    /** What a custom endpoint gets: the JSON body and the caller (null only on open endpoints). */
    internal class Call(val body: JsonObject, private val caller: JsonObject?) {
        val user: JsonObject get() = caller!!
    }

    private fun query(ex: HttpExchange): Map<String, String> =
        ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            java.net.URLDecoder.decode(k, Charsets.UTF_8) to java.net.URLDecoder.decode(v, Charsets.UTF_8)
        }

    private fun readBody(ex: HttpExchange): Body {
        val bytes = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        if (type.startsWith("multipart/form-data", ignoreCase = true)) return parseMultipart(bytes, type)
        if (bytes.isEmpty()) return Body(JsonObject(emptyMap()), emptyList())
        val json = runCatching { Json.parseToJsonElement(String(bytes, Charsets.UTF_8)).jsonObject }.getOrNull()
            ?: throw ApiError(400, "Failed to load the submitted data due to invalid formatting.")
        return Body(json, emptyList())
    }

    internal companion object {
        val random = SecureRandom()
        private const val CLOSE = "\u0000close"
        private val OPEN_ENDPOINTS = setOf("/api/routing/lookup", "/api/password-reset/request",
            "/api/password-reset/request-sms", "/api/password-reset/confirm-sms", "/api/quick-login/auth")

        fun newId(length: Int = 15): String {
            val chars = "abcdefghijklmnopqrstuvwxyz0123456789"
            return String(CharArray(length) { chars[random.nextInt(chars.length)] })
        }

        fun notFound() = ApiError(404, "The requested resource wasn't found.")

        /** "@today" is local noon today; "@now", "@now+25m", "@now-45m" are relative to now. */
        fun resolvePlaceholders(rec: JsonObject): JsonObject = JsonObject(rec.mapValues { (_, v) ->
            val s = (v as? JsonPrimitive)?.takeIf { it.isString }?.content
            val rel = s?.let { Regex("""@now(?:([+-]\d+)m)?""").matchEntire(it) }
            when {
                s == "@today" -> JsonPrimitive(stamp(LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()))
                rel != null -> JsonPrimitive(stamp(Instant.now().plusSeconds((rel.groupValues[1].ifEmpty { "0" }.toLong()) * 60)))
                else -> v
            }
        })
    }
}

/** Args: [seed.json path] [port]. Starts the server (ephemeral port by default), prints baseUrl, runs until killed. */
fun main(args: Array<String>) {
    val server = PocketBaseServer(File(args.getOrElse(0) { "stubs/pocketbase/seed.json" }))
        .start(args.getOrNull(1)?.toIntOrNull() ?: 0)
    println(server.baseUrl)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    CountDownLatch(1).await()
}
