package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ca.ralvebex.driver.data.db.DriverDatabase
import ca.ralvebex.driver.data.model.PendingActionEntity
import java.time.Instant

/** The outbox of pending actions. The "failed" names read rows whose status is 'dead'. */
class PendingActionDao(@JvmField val database: DriverDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<PendingActionEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `pending_actions` (`id`,`collection`,`recordId`,`actionType`,`payload`,`createdAt`,`retryCount`,`lastError`,`status`,`priority`,`sequence`,`groupKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: PendingActionEntity) = statement.bindAll(entity.id, entity.collection, entity.recordId, entity.actionType, entity.payload, entity.createdAt, entity.retryCount, entity.lastError, entity.status, entity.priority, entity.sequence, entity.groupKey)
    }

    @JvmField
    val updateAdapter = object : EntityDeleteOrUpdateAdapter<PendingActionEntity>() {
        override fun createQuery() = "UPDATE OR ABORT `pending_actions` SET `id` = ?,`collection` = ?,`recordId` = ?,`actionType` = ?,`payload` = ?,`createdAt` = ?,`retryCount` = ?,`lastError` = ?,`status` = ?,`priority` = ?,`sequence` = ?,`groupKey` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: PendingActionEntity) = statement.bindAll(
            entity.id, entity.collection, entity.recordId, entity.actionType, entity.payload, entity.createdAt,
            entity.retryCount, entity.lastError, entity.status, entity.priority, entity.sequence, entity.groupKey, entity.id,
        )
    }

    suspend fun update(entity: PendingActionEntity) {
        ContextRunner.runSuspending(database, false, true, DispatchFunction(this, 16, entity))
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getAll() = ContextRunner.runSuspending(database, true, false, PendingActionQueryFunction(27)) as List<PendingActionEntity>

    suspend fun getById(id: String) = ContextRunner.runSuspending(database, true, false, DeliveryQuery(id, 16)) as PendingActionEntity?

    @Suppress("UNCHECKED_CAST")
    suspend fun getPending() = ContextRunner.runSuspending(database, true, false, PendingActionQueryFunction(24)) as List<PendingActionEntity>

    @Suppress("UNCHECKED_CAST")
    suspend fun getFailed() = ContextRunner.runSuspending(database, true, false, PendingActionQueryFunction(21)) as List<PendingActionEntity>

    suspend fun deleteFailed() {
        ContextRunner.runSuspending(database, false, true, PendingActionQueryFunction(20))
    }

    suspend fun deleteOlderThan(cutoff: Instant) {
        ContextRunner.runSuspending(database, false, true, ActionDispatcher(this, cutoff))
    }

    suspend fun clearInFlight() = ContextRunner.runSuspending(database, false, true, PendingActionQueryFunction(18)) as Int

    suspend fun resetStuck() = ContextRunner.runSuspending(database, false, true, PendingActionQueryFunction(26)) as Int

    /** Rows waiting for a retry (status 'failed'). */
    suspend fun countPending() = ContextRunner.runSuspending(database, true, false, PendingActionQueryFunction(22)) as Int

    /** Rows given up on (status 'dead'). */
    suspend fun countFailed() = ContextRunner.runSuspending(database, true, false, PendingActionQueryFunction(25)) as Int

    suspend fun countLive() = ContextRunner.runSuspending(database, true, false, PendingActionQueryFunction(23)) as Int
}
