// Helpers of the PocketBase stand-in: JSON building, PocketBase error bodies, timestamps, the
// list filter/sort grammar the app uses, and multipart/form-data parsing.
package pocketbase

import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull

internal class ApiError(val status: Int, message: String, data: JsonObject = JsonObject(emptyMap()), extra: Map<String, Any?> = emptyMap()) :
    Exception(message) {
    val body: JsonObject = JsonObject(errorBody(status, message, data) + extra.mapValues { toJson(it.value) })
}

internal fun errorBody(status: Int, message: String, data: JsonObject = JsonObject(emptyMap())) =
    obj("code" to status, "message" to message, "data" to data)

internal fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(v.map(::toJson))
    else -> JsonPrimitive(v.toString())
}

internal fun obj(vararg pairs: Pair<String, Any?>) = JsonObject(pairs.associate { it.first to toJson(it.second) })

/** A field as text the way PocketBase reads it: missing and null are "". */
internal fun JsonObject.str(key: String): String = when (val v = this[key]) {
    null, is JsonNull -> ""
    is JsonPrimitive -> v.content
    else -> v.toString()
}

internal fun JsonObject.bool(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: false
internal fun JsonObject.num(key: String): Double? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.let { it.doubleOrNull ?: it.content.toDoubleOrNull() }

private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

/** PocketBase's stored datetime format, e.g. "2026-12-13 10:00:00.000Z". */
internal fun stamp(t: Instant): String = STAMP.format(t)

private val DATE_LIKE = Regex("""\d{4}-\d{2}-\d{2}([ T]\d{2}:\d{2}(:\d{2}(\.\d+)?)?)?(Z|[+-]\d{2}:?\d{2})?""")

/** Parses "yyyy-MM-dd[ |T]HH:mm[:ss[.SSS]][Z|±hh:mm]" or a bare date (UTC); null when not a datetime. */
internal fun toInstant(s: String): Instant? {
    if (!DATE_LIKE.matches(s)) return null
    if (s.length == 10) return LocalDate.parse(s).atStartOfDay().toInstant(ZoneOffset.UTC)
    var t = s.replaceRange(10, 11, "T")
    if (!t.endsWith("Z") && !Regex("""[+-]\d{2}:?\d{2}$""").containsMatchIn(t.substring(10))) t += "Z"
    return runCatching { OffsetDateTime.parse(t).toInstant() }.getOrNull()
}

/** Datetimes compare as instants whatever their spelling, numbers as numbers, anything else as text. */
internal fun compareValues(a: String, b: String): Int {
    val ta = toInstant(a)
    val tb = toInstant(b)
    if (ta != null && tb != null) return ta.compareTo(tb)
    val na = a.toDoubleOrNull()
    val nb = b.toDoubleOrNull()
    if (na != null && nb != null) return na.compareTo(nb)
    return a.compareTo(b)
}

internal class Condition(val field: String, val op: String, val value: String) {
    fun matches(rec: JsonObject): Boolean {
        val actual = rec.str(field)
        return when (op) {
            "~" -> actual.contains(value, ignoreCase = true)
            "!~" -> !actual.contains(value, ignoreCase = true)
            else -> {
                val c = compareValues(actual, value)
                when (op) { "=" -> c == 0; "!=" -> c != 0; ">" -> c > 0; ">=" -> c >= 0; "<" -> c < 0; else -> c <= 0 }
            }
        }
    }
}

private val CONDITION = Regex("""\(?\s*([\w.]+)\s*(>=|<=|!=|!~|=|>|<|~)\s*("(?:[^"\\]|\\.)*"|'(?:[^'\\]|\\.)*'|[^\s&|()=<>!~"']+)\s*\)?""")

/** `field op value` terms joined by `&&`; null when the filter does not parse. */
internal fun parseFilter(filter: String): List<Condition>? {
    val out = mutableListOf<Condition>()
    var rest = filter.trim()
    while (true) {
        // Terms here can be joined only by &&, and each term may sit in at most one pair of
        // parentheses; anything else gives null. PocketBase's filter syntax also accepts ||,
        // nested grouping and the ?= family of operators.
        val m = CONDITION.find(rest)?.takeIf { it.range.first == 0 } ?: return null
        val raw = m.groupValues[3]
        val value = when {
            raw.length >= 2 && (raw[0] == '"' || raw[0] == '\'') -> raw.substring(1, raw.length - 1).replace(Regex("""\\(.)"""), "$1")
            raw == "null" -> ""
            else -> raw
        }
        out += Condition(m.groupValues[1], m.groupValues[2], value)
        rest = rest.substring(m.range.last + 1).trim()
        if (rest.isEmpty()) return out
        if (!rest.startsWith("&&")) return null
        rest = rest.removePrefix("&&").trim()
    }
}

/** "field", "-field" (descending), comma-separated for ties. */
internal fun sortComparator(sort: String): Comparator<JsonObject> {
    val keys = sort.split(',').map { it.trim() }.filter { it.isNotEmpty() }
    return Comparator { a, b ->
        for (k in keys) {
            // PocketBase treats a sort key of @random as a random order. This stub reads it as a
            // field named @random, so every record ties on it.
            val field = k.trimStart('-', '+')
            val c = compareValues(a.str(field), b.str(field))
            if (c != 0) return@Comparator if (k.startsWith("-")) -c else c
        }
        0
    }
}

internal class Part(val name: String, val filename: String?, val bytes: ByteArray)

/** A request body: the JSON object (for multipart: its text fields and upload file names) and any files. */
internal class Body(val json: JsonObject, val files: List<Part>)

internal fun parseMultipart(bytes: ByteArray, contentType: String): Body {
    val boundary = contentType.substringAfter("boundary=", "").substringBefore(';').trim().trim('"')
    if (boundary.isEmpty()) throw ApiError(400, "Failed to load the submitted data due to invalid formatting.")
    // ISO-8859-1 maps bytes 1:1 to chars, so file contents survive the split untouched.
    val text = String(bytes, Charsets.ISO_8859_1)
    val parts = text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { raw ->
        val p = raw.removePrefix("\r\n")
        val headerEnd = p.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
        val disposition = p.substring(0, headerEnd).lines().firstOrNull { it.startsWith("content-disposition", ignoreCase = true) }
            ?: return@mapNotNull null
        val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
        val filename = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
        Part(name, filename, p.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
    }
    /**
     * Associate keeps only the last part for a repeated name, so the JSON holds one value or file
     * name per field. PocketBase can collect several files under one multi-file field.
     */
    val fields = parts.associate { part ->
        if (part.filename != null) return@associate part.name to JsonPrimitive(part.filename)
        // Form values are text; like PocketBase's typed fields, numbers and booleans are stored as such.
        val v = String(part.bytes, Charsets.UTF_8)
        part.name to when {
            v == "true" || v == "false" -> JsonPrimitive(v.toBoolean())
            Regex("""-?(0|[1-9]\d*)(\.\d+)?""").matches(v) -> JsonPrimitive(v.toLongOrNull() ?: v.toDouble())
            else -> JsonPrimitive(v)
        }
    }
    return Body(JsonObject(fields), parts.filter { it.filename != null })
}
