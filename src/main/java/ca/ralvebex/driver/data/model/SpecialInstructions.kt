/*
 * Turns one stored string into SpecialInstruction items through one shared json instance that
 * accepts lenient syntax and unknown keys. parse absorbs every failure, either at the root or per
 * element, so one bad entry drops only that entry.
 */
package ca.ralvebex.driver.data.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.ConverterDispatch

/**
 * Parses a JSON array of `{ "text": string, "checked": bool }` objects.
 * Absent, empty or malformed input yields an empty list; items without
 * usable text are skipped.
 */
object SpecialInstructions {
    @Suppress("UNCHECKED_CAST")
    private val json = Json(builderAction = ConverterDispatch(28) as JsonBuilder.() -> Unit)

    /** The builder block of [json] (ConverterDispatch kind 28 runs it). */
    @JvmStatic
    fun configureJson(builder: JsonBuilder): Any {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        return Unit
    }

    private fun JsonPrimitive.contentOrNullSafe(): String? =
        if (this is JsonNull) null else content

    fun parse(raw: String?): List<SpecialInstruction> {
        // Whitespace-only input trims to empty and returns an empty list before any parsing is
        // tried.
        val text = raw?.trim()?.ifEmpty { null } ?: return emptyList()
        val element = try {
            json.parseToJsonElement(text)
        } catch (_: Exception) {
            return emptyList()
        }
        // Valid JSON whose root is not an array, such as {} or "x", also yields an empty list.
        val array = element as? JsonArray ?: return emptyList()

        return array.mapNotNull { item ->
            val itemObject = try {
                item.jsonObject
            } catch (_: Exception) {
                return@mapNotNull null
            }
            val body = try {
                // A JSON null text becomes null here rather than the string "null", so the entry
                // is skipped below; a nested object or array throws and is caught.
                itemObject["text"]?.jsonPrimitive?.contentOrNullSafe()
            } catch (_: Exception) {
                null
            }?.trim()
            if (body.isNullOrEmpty()) return@mapNotNull null
            val checked = try {
                // A missing, null or non-boolean checked value, for example "yes", falls back to
                // false.
                itemObject["checked"]?.jsonPrimitive?.booleanOrNull
            } catch (_: Exception) {
                null
            } ?: false
            SpecialInstruction(text = body, checked = checked)
        }
    }
}
