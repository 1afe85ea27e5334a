// Stand-in for androidx.room.coroutines.FlowUtil.createFlow: a query lambda re-run whenever one of
// the tables changes, its connection handed over as a Database.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow as roomCreateFlow
import kotlinx.coroutines.flow.Flow

object FlowFactory {
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (Database) -> R): Flow<R> =
        roomCreateFlow(db, inTransaction, tableNames) { block(Database(it)) }
}
