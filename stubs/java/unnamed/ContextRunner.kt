// Stand-in for androidx.room.util.DBUtil.performSuspending: runs a generated DAO lambda on a
// Room connection, handed over as a Database.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

object ContextRunner {
    @JvmStatic
    suspend fun runSuspending(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (Database) -> Any?): Any? =
        performSuspending(db, readOnly, inTransaction) { block(Database(it)) }
}
