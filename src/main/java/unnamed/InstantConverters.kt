package unnamed

import androidx.sqlite.SQLiteStatement
import java.time.Instant

/** The database's type converters: an Instant is stored as epoch milliseconds. */
object InstantConverters {
    @JvmStatic
    fun toInstant(value: Long?): Instant? = value?.let(Instant::ofEpochMilli)

    @JvmStatic
    fun fromInstant(value: Instant?): Long? = value?.toEpochMilli()
}

/** Binds [values] to the statement's parameters 1..n, converting as the entity columns are stored. */
fun SQLiteStatement.bindAll(vararg values: Any?) {
    values.forEachIndexed { i, value ->
        when (value) {
            null -> bindNull(i + 1)
            is String -> bindText(i + 1, value)
            is Boolean -> bindLong(i + 1, if (value) 1L else 0L)
            is Double -> bindDouble(i + 1, value)
            is Number -> bindLong(i + 1, value.toLong())
            is Instant -> bindLong(i + 1, InstantConverters.fromInstant(value)!!)
            else -> throw IllegalArgumentException("no column type for ${value.javaClass}")
        }
    }
}
