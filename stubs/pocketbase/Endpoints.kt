// The custom endpoints of the PocketBase stand-in (and the central routing lookup), computed
// from the in-memory records. Each answers the fields its caller in the app parses.
package pocketbase

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import kotlin.math.cos
import kotlin.math.hypot
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import pocketbase.PocketBaseServer.Call
import pocketbase.PocketBaseServer.Reply

internal typealias Endpoint = PocketBaseServer.(Call) -> Reply

private fun ok(vararg pairs: Pair<String, Any?>) = Reply(200, obj(*pairs))

internal val customEndpoints: Map<String, Endpoint> = mapOf(
    "POST /api/routing/lookup" to { c -> lookup(c.body) },
    "POST /api/password-reset/request" to { c -> requestReset(c.body) },
    "POST /api/password-reset/request-sms" to { c -> requestResetSms(c.body) },
    "POST /api/password-reset/confirm-sms" to { c -> confirmResetSms(c.body) },
    "POST /api/quick-login/setup" to { c -> quickLoginSetup(c) },
    "POST /api/quick-login/auth" to { c -> quickLoginAuth(c.body) },
    "POST /api/quick-login/disable" to { c -> quickLoginDisable(c) },
    "GET /api/sms/settings" to { c ->
        val s = settingsFor(c.user.str("pharmacy"))
        ok("sms_enabled" to (s?.bool("sms_enabled") ?: false), "sms_notify_on_next" to (s?.bool("sms_notify_on_next") ?: false))
    },
    "POST /api/sms/send" to { c -> smsSend(c) },
    "POST /api/sms/depart" to { c -> smsDepart(c) },
    "POST /api/routing/route-geometry" to { c -> routeGeometry(c.body) },
    "POST /api/routing/ensure-optimized" to { c -> ensureOptimized(c) },
    "POST /api/routing/position" to { c -> position(c) },
    "GET /api/routing/detour-plan" to { c ->
        ok("plans" to rows("detour_plans").filter { it.str("driver") == c.user.str("id") && it.str("state") != "declined" })
    },
    "POST /api/routing/detour-response" to { c -> detourResponse(c) },
    "POST /api/deliveries/claim-slot" to { c -> claimSlot(c) },
)

private fun PocketBaseServer.rows(collection: String): List<JsonObject> = data[collection]?.values?.toList() ?: emptyList()
private fun PocketBaseServer.userByEmail(email: String) = rows("users").firstOrNull { it.str("email").equals(email.trim(), ignoreCase = true) }
private fun PocketBaseServer.settingsFor(pharmacy: String) = rows("pharmacy_settings").firstOrNull { it.str("pharmacy") == pharmacy }

/**
 * Nothing is delivered: each SMS only lands in the in-memory list that PocketBaseServer.outbox
 * returns.
 */
private fun PocketBaseServer.sendSms(to: String, text: String, kind: String, delivery: String? = null) {
    sent += obj("channel" to "sms", "to" to to, "body" to text, "kind" to kind, "delivery" to delivery, "sent_at" to stamp(Instant.now()))
}

// ---- central routing lookup ----------------------------------------------------------------

/** Entries match a whole e-mail or its domain; an entry with a "code" answers found=false with it. */
private fun PocketBaseServer.lookup(body: JsonObject): Reply {
    val email = body.str("email").trim().lowercase()
    val entry = routing.firstOrNull { it.str("match").lowercase() == email }
        ?: routing.firstOrNull { it.str("match").lowercase() == email.substringAfter('@', "") }
    return when {
        email.isEmpty() || entry == null -> ok("found" to false)
        entry.str("code").isNotEmpty() -> ok("found" to false, "code" to entry.str("code"))
        else -> ok("found" to true, "instance_url" to (instanceUrl ?: entry.str("instance_url")))
    }
}

// ---- password reset ------------------------------------------------------------------------

/** Always answers ok (no account enumeration); an e-mail with a reset link goes out for a known user. */
private fun PocketBaseServer.requestReset(body: JsonObject): Reply {
    userByEmail(body.str("email"))?.let {
        // The reset e-mail is not delivered either; it only joins the same in-memory outbox.
        sent += obj("channel" to "email", "delivery" to null, "to" to it.str("email"), "body" to "Reset link: /reset-password?token=${PocketBaseServer.newId(40)}",
            "kind" to "password_reset_email", "sent_at" to stamp(Instant.now()))
    }
    return ok("ok" to true)
}

private fun PocketBaseServer.requestResetSms(body: JsonObject): Reply {
    val user = userByEmail(body.str("email"))
    if (user != null && user.str("phone").isNotEmpty()) {
        val code = (PocketBaseServer.random.nextInt(900_000) + 100_000).toString()
        smsCodes[user.str("email").lowercase()] = code to Instant.now().plusSeconds(600)
        lastCode = code
        sendSms(user.str("phone"), "Votre code de réinitialisation : $code", "password_reset_code")
    }
    return ok("ok" to true)
}

private fun PocketBaseServer.confirmResetSms(body: JsonObject): Reply {
    val email = body.str("email").trim().lowercase()
    val issued = smsCodes[email]
    val user = userByEmail(email)
    if (user == null || issued == null || issued.second.isBefore(Instant.now()) || issued.first != body.str("code").trim()) {
        throw ApiError(400, "Invalid or expired code.")
    }
    val password = body.str("password")
    if (password.length < 8) {
        throw ApiError(400, "Failed to update password.",
            obj("password" to obj("code" to "validation_length_out_of_range", "message" to "Must be at least 8 character(s).")))
    }
    smsCodes.remove(email)
    update("users", user.str("id"), mapOf("password" to password))
    return ok("ok" to true)
}

// ---- quick login ---------------------------------------------------------------------------

private fun PocketBaseServer.quickLoginSetup(c: Call): Reply {
    val pin = c.body.str("pin")
    if (!Regex("""\d{4,8}""").matches(pin)) throw ApiError(400, "The PIN must be 4 to 8 digits.")
    val token = PocketBaseServer.newId(48)
    devices[token] = PocketBaseServer.Device(c.user.str("id"), pin)
    return ok("device_token" to token)
}

/** Wrong PIN: 400 with attempts_left; after [PocketBaseServer.maxPinAttempts] the device is locked: 401 (the app's "locked"). */
private fun PocketBaseServer.quickLoginAuth(body: JsonObject): Reply {
    val device = devices[body.str("device_token")] ?: throw ApiError(401, "Quick login is not enabled on this device.")
    val locked = ApiError(401, "Too many failed attempts; quick login is locked.")
    if (device.failures >= maxPinAttempts) throw locked
    val user = data["users"]?.get(device.userId) ?: throw ApiError(401, "Quick login is not enabled on this device.")
    val claimed = body.str("user_id")
    if (claimed.isNotEmpty() && claimed != device.userId) throw ApiError(401, "Quick login is not enabled on this device.")
    if (body.str("pin") != device.pin) {
        device.failures++
        if (device.failures >= maxPinAttempts) throw locked
        throw ApiError(400, "Invalid PIN.", obj("attempts_left" to maxPinAttempts - device.failures))
    }
    device.failures = 0
    return Reply(200, authResponse(user))
}

private fun PocketBaseServer.quickLoginDisable(c: Call): Reply {
    val token = c.body.str("device_token")
    if (devices[token]?.userId != c.user.str("id")) throw PocketBaseServer.notFound()
    devices.remove(token)
    return ok("ok" to true)
}

// ---- SMS -----------------------------------------------------------------------------------

/** Phone of the delivery's primary client (else first linked), if that client consented and has an SMS-able phone. */
private fun PocketBaseServer.smsRecipient(delivery: JsonObject): String? {
    val links = rows("delivery_clients").filter { it.str("delivery") == delivery.str("id") }
    val link = links.firstOrNull { it.bool("is_primary") } ?: links.firstOrNull() ?: return null
    val client = data["clients"]?.get(link.str("client")) ?: return null
    if (!client.bool("sms_consent")) return null
    val phones = rows("client_phones").filter { it.str("client") == client.str("id") && it.bool("can_sms") }
    return (phones.firstOrNull { it.bool("is_default") } ?: phones.firstOrNull())?.str("phone")?.ifEmpty { null }
}

private fun PocketBaseServer.defaultMessage(kind: String, delivery: JsonObject): String {
    val name = data["pharmacies"]?.get(delivery.str("pharmacy"))?.str("name")?.ifEmpty { null } ?: "Votre pharmacie"
    return if (kind == "depart") "$name - Bonjour! Votre livraison part aujourd'hui avec notre livreur."
    else "$name - Bonjour! Notre livreur est en route vers chez vous. Il arrivera bientot."
}

private fun PocketBaseServer.smsSend(c: Call): Reply {
    val delivery = data["deliveries"]?.get(c.body.str("delivery_id")) ?: throw PocketBaseServer.notFound()
    val settings = settingsFor(delivery.str("pharmacy").ifEmpty { c.user.str("pharmacy") })
    if (settings?.bool("sms_enabled") != true) throw ApiError(400, "SMS is disabled for this pharmacy.")
    val to = smsRecipient(delivery) ?: throw ApiError(400, "The client has no SMS-capable phone or no SMS consent.")
    val kind = c.body.str("message_type").ifEmpty { "next_in_line" }
    sendSms(to, c.body.str("custom_message").ifBlank { defaultMessage(kind, delivery) }, kind, delivery.str("id"))
    return ok("ok" to true, "to" to to)
}

/** One SMS per delivery the driver has in hand (in_progress): sent, skipped (no SMS-able client), failed (bad number). */
private fun PocketBaseServer.smsDepart(c: Call): Reply {
    val active = rows("deliveries").filter { it.str("driver") == c.user.str("id") && it.str("status") == "in_progress" }
    val enabled = settingsFor(c.user.str("pharmacy"))?.bool("sms_enabled") == true
    var sent = 0
    var skipped = 0
    var failed = 0
    for (d in active) {
        val to = if (enabled) smsRecipient(d) else null
        when {
            to == null -> skipped++
            to.count { it.isDigit() } < 10 -> failed++
            else -> { sendSms(to, defaultMessage("depart", d), "depart", d.str("id")); sent++ }
        }
    }
    return ok("sent" to sent, "skipped" to skipped, "failed" to failed, "total" to active.size)
}

// ---- routing -------------------------------------------------------------------------------

/** A street-grid polyline through the posted [lng, lat] points: a corner between each pair. */
private fun routeGeometry(body: JsonObject): Reply {
    val points = (body["coordinates"] as? JsonArray).orEmpty().mapNotNull { p ->
        val a = p as? JsonArray ?: return@mapNotNull null
        val lng = (a.getOrNull(0) as? JsonPrimitive)?.doubleOrNull
        val lat = (a.getOrNull(1) as? JsonPrimitive)?.doubleOrNull
        if (lng != null && lat != null) lng to lat else null
    }
    if (points.size < 2) throw ApiError(400, "At least two coordinates are required.")
    val line = mutableListOf(points[0])
    for ((a, b) in points.zipWithNext()) {
        val corner = b.first to a.second
        if (corner != a && corner != b) line += corner
        line += b
    }
    return ok("geometry" to obj("type" to "LineString", "coordinates" to line.map { listOf(it.first, it.second) }))
}

private fun PocketBaseServer.coordsOf(delivery: JsonObject): Pair<Double, Double>? {
    val a = data["client_addresses"]?.get(delivery.str("address")) ?: return null
    return (a.num("latitude") ?: return null) to (a.num("longitude") ?: return null)
}

private fun distance(a: Pair<Double, Double>, b: Pair<Double, Double>) =
    hypot(a.first - b.first, (a.second - b.second) * cos(Math.toRadians(a.first)))

/**
 * Orders the driver's open (ready / in_progress) deliveries by nearest neighbour from the last
 * posted position, else the pharmacy. Without force it runs only when a stop lacks a route_order
 * or two share one; force is allowed once per cooldown (429 with retry_after_seconds otherwise).
 */
private fun PocketBaseServer.ensureOptimized(c: Call): Reply {
    val me = c.user.str("id")
    val now = Instant.now()
    val force = c.body.bool("force")
    if (force) {
        lastForcedOptimize[me]?.let { last ->
            val wait = forceOptimizeCooldownSeconds - Duration.between(last, now).seconds
            if (wait > 0) throw ApiError(429, "Re-optimization was forced too recently.", extra = mapOf("retry_after_seconds" to wait))
        }
        lastForcedOptimize[me] = now
    }
    val mine = rows("deliveries").filter { it.str("driver") == me }
    val open = mine.filter { it.str("status") == "ready" || it.str("status") == "in_progress" }
        .sortedBy { it.num("route_order") ?: 0.0 }
    val orders = open.map { it.num("route_order") ?: 0.0 }
    if (!force && orders.none { it <= 0 } && orders.distinct().size == orders.size) return ok("reoptimized" to false)

    var here = positions[me]?.let { p -> p.num("latitude")?.let { lat -> p.num("longitude")?.let { lat to it } } }
        ?: data["pharmacies"]?.get(c.user.str("pharmacy"))?.let { p -> p.num("latitude")?.let { lat -> p.num("longitude")?.let { lat to it } } }
    val remaining = open.filter { coordsOf(it) != null }.toMutableList()
    val route = mutableListOf<JsonObject>()
    while (remaining.isNotEmpty()) {
        val from = here ?: coordsOf(remaining.first())!!
        val next = remaining.minBy { distance(from, coordsOf(it)!!) }
        remaining.remove(next)
        route += next
        here = coordsOf(next)
    }
    route += open.filter { coordsOf(it) == null }
    val base = (mine - open.toSet()).maxOfOrNull { it.num("route_order") ?: 0.0 }?.toInt() ?: 0
    route.forEachIndexed { i, d ->
        if (d.num("route_order")?.toInt() != base + i + 1) update("deliveries", d.str("id"), mapOf("route_order" to base + i + 1))
    }
    return ok("reoptimized" to true)
}

private fun PocketBaseServer.position(c: Call): Reply {
    val lat = c.body.num("latitude")
    val lng = c.body.num("longitude")
    if (lat == null || lng == null || lat !in -90.0..90.0 || lng !in -180.0..180.0) {
        throw ApiError(400, "Valid latitude and longitude are required.")
    }
    positions[c.user.str("id")] = JsonObject(c.body + ("received_at" to JsonPrimitive(stamp(Instant.now()))))
    return ok("ok" to true)
}

/** Accepting a plan hands its deliveries to the driver; declining only records the answer. */
private fun PocketBaseServer.detourResponse(c: Call): Reply {
    val me = c.user.str("id")
    val state = c.body.str("state")
    if (state != "accepted" && state != "declined") throw ApiError(400, "state must be accepted or declined.")
    val plan = rows("detour_plans").firstOrNull {
        it.str("driver") == me && it.str("pharmacy") == c.body.str("pharmacy") && it.str("state") != "declined"
    } ?: throw PocketBaseServer.notFound()
    update("detour_plans", plan.str("id"), mapOf("state" to state, "responded_at" to stamp(Instant.now())))
    if (state == "accepted") {
        (plan["delivery_ids"] as? JsonArray).orEmpty().map { (it as JsonPrimitive).content }.forEach { id ->
            data["deliveries"]?.get(id)?.takeIf { it.str("driver") != me }?.let { update("deliveries", id, mapOf("driver" to me)) }
        }
    }
    return ok("ok" to true, "state" to state)
}

// ---- delivery slot -------------------------------------------------------------------------

/** One slot per driver per pharmacy per day, up to the pharmacy's driver_slots (unlimited when unset). */
private fun PocketBaseServer.claimSlot(c: Call): Reply {
    val me = c.user.str("id")
    val pharmacy = c.user.str("pharmacy")
    val claims = slotClaims.getOrPut("$pharmacy|${LocalDate.now()}") { mutableSetOf() }
    if (me in claims) return ok("claimed" to true, "already" to true)
    val limit = settingsFor(pharmacy)?.num("driver_slots")?.toInt()?.takeIf { it > 0 }
    if (limit != null && claims.size >= limit) return ok("claimed" to false, "already" to false)
    claims += me
    return ok("claimed" to true, "already" to false)
}
