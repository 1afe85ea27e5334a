package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ca.ralvebex.driver.data.db.DriverDatabase
import ca.ralvebex.driver.data.model.ClientEntity

class ClientDao(@JvmField val database: DriverDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<ClientEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `clients` (`id`,`firstName`,`lastName`,`email`,`isActive`,`smsConsent`,`language`,`pharmacyId`,`pbCreated`,`pbUpdated`,`lastSyncedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ClientEntity) = statement.bindAll(entity.id, entity.firstName, entity.lastName, entity.email, entity.isActive, entity.smsConsent, entity.language, entity.pharmacyId, entity.pbCreated, entity.pbUpdated, entity.lastSyncedAt)
    }

    suspend fun upsert(entity: ClientEntity) {
        ContextRunner.runSuspending(database, false, true, DispatchFunction(this, 10, entity))
    }

    suspend fun getById(id: String) = ContextRunner.runSuspending(database, true, false, DeliveryQuery(id, 3)) as ClientEntity?
}
