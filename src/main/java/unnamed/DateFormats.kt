package unnamed

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The home screen's dates and times: today's date in the header, clock times of events. */
object DateFormats {
    @JvmField
    val englishFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.ENGLISH)

    @JvmField
    val frenchFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.CANADA_FRENCH)

    @JvmField
    val patterns = listOf(englishFormatter, frenchFormatter)

    /** A clock time, or "" for none. */
    @JvmStatic
    fun formatTime(instant: Instant?): String = instant?.let(TimeFormatter::formatArrivalTime) ?: ""

    /** A server timestamp, or null if it is not one. */
    @JvmStatic
    fun parse(text: String?): Instant? = TimeFormatter.parse(text)
}
