package unnamed

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** PocketBase's date-time text: UTC, "yyyy-MM-dd HH:mm:ss.SSSZ". */
object TimeFormatter {
    @JvmField
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

    /** Null for missing or unreadable text; ISO-8601 ("T" between date and time) is read too. */
    @JvmStatic
    fun parse(text: String?): Instant? {
        if (text.isNullOrBlank()) return null
        return runCatching { Instant.from(formatter.parse(text)) }
            .recoverCatching { Instant.parse(text.replace(' ', 'T')) }
            .getOrNull()
    }

    @JvmStatic
    fun now(): String = formatter.format(Instant.now())
}
