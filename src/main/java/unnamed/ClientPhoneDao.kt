package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ca.ralvebex.driver.data.db.DriverDatabase
import ca.ralvebex.driver.data.model.ClientPhoneEntity

class ClientPhoneDao(@JvmField val database: DriverDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<ClientPhoneEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `client_phones` (`id`,`phone`,`isDefault`,`canSms`,`clientId`,`pbUpdated`) VALUES (?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ClientPhoneEntity) = statement.bindAll(entity.id, entity.phone, entity.isDefault, entity.canSms, entity.clientId, entity.pbUpdated)
    }

    suspend fun upsert(entity: ClientPhoneEntity) {
        ContextRunner.runSuspending(database, false, true, DispatchFunction(this, 11, entity))
    }
}
