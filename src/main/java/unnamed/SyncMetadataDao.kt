/*
 * Reads and writes sync_metadata rows for DriverDatabase, one per collection name, through
 * ContextRunner. get returns null when no row matches, and upsert writes a whole entity.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ca.ralvebex.driver.data.db.DriverDatabase
import ca.ralvebex.driver.data.model.SyncMetadataEntity

class SyncMetadataDao(@JvmField val database: DriverDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<SyncMetadataEntity>() {
        // With OR REPLACE, a write that conflicts on a unique key deletes the old row and inserts
        // the new one instead of failing.
        override fun createQuery() = "INSERT OR REPLACE INTO `sync_metadata` (`collectionName`,`lastPullTimestamp`,`lastPushTimestamp`,`lastFullSyncAt`) VALUES (?,?,?,?)"
        // The four values bind in the placeholders' column order.
        override fun bind(statement: SQLiteStatement, entity: SyncMetadataEntity) = statement.bindAll(entity.collectionName, entity.lastPullTimestamp, entity.lastPushTimestamp, entity.lastFullSyncAt)
    }

    suspend fun get(collectionName: String) =
        ContextRunner.runSuspending(database, true, false, DeliveryQuery(collectionName, 20)) as SyncMetadataEntity?

    suspend fun upsert(entity: SyncMetadataEntity) {
        ContextRunner.runSuspending(database, false, true) { insertAdapter.insert(it, entity) }
    }
}
