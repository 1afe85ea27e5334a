// Stand-in for androidx.room.coroutines.FlowUtil.createFlow: a query lambda re-run whenever one of
// the tables changes.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow as roomCreateFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

object FlowFactory {
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        roomCreateFlow(db, inTransaction, tableNames, block)
}
