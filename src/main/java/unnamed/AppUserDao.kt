package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ca.ralvebex.driver.data.db.DriverDatabase
import ca.ralvebex.driver.data.model.AppUserEntity

class AppUserDao(@JvmField val database: DriverDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<AppUserEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `users` (`id`,`email`,`name`,`firstName`,`lastName`,`role`,`avatar`,`pharmacyId`,`pbCreated`,`pbUpdated`,`lastSyncedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: AppUserEntity) = statement.bindAll(entity.id, entity.email, entity.name, entity.firstName, entity.lastName, entity.role, entity.avatar, entity.pharmacyId, entity.pbCreated, entity.pbUpdated, entity.lastSyncedAt)
    }

    suspend fun upsert(entity: AppUserEntity) {
        ContextRunner.runSuspending(database, false, true, DispatchFunction(this, 2, entity))
    }
}
