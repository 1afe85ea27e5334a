package unnamed

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

/** One PocketBase record as the server sent it. */
class RemoteRecord(val data: JsonObject) {
    val id: String get() = str("id") ?: ""

    fun primitive(key: String): JsonPrimitive? = (data[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }

    /** The field as text; null when missing, null or blank. */
    fun str(key: String): String? = primitive(key)?.content?.takeIf { it.isNotBlank() }

    fun field(key: String): String? = str(key)

    fun double(key: String): Double? = primitive(key)?.doubleOrNull

    /** A relation id; PocketBase sends "" for an empty relation. */
    fun relation(key: String): String? = str(key)
}

typealias DeliveryEvent = RemoteRecord

class LoginResult(val token: String, val event: RemoteRecord)

class PageResult(val page: Int, val perPage: Int, val totalItems: Int, val totalPages: Int, val items: List<RemoteRecord>)
