/*
 * Writes and reads client_addresses rows. Both calls go through ContextRunner.runSuspending with
 * this database and a task object: the write passes flags false and true, the read true and false.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ca.ralvebex.driver.data.db.DriverDatabase
import ca.ralvebex.driver.data.model.AddressEntity

class AddressDao(@JvmField val database: DriverDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<AddressEntity>() {
        // INSERT OR REPLACE: an address with an existing id replaces the whole row, so fields left
        // null in the entity become null in the table.
        override fun createQuery() = "INSERT OR REPLACE INTO `client_addresses` (`id`,`address`,`apartment`,`city`,`postalCode`,`latitude`,`longitude`,`isDefault`,`doorCode`,`clientId`,`pbUpdated`,`lastSyncedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        // Twelve values in the same order as the column list above. Changing one list without the
        // other would write values into the wrong columns.
        override fun bind(statement: SQLiteStatement, entity: AddressEntity) = statement.bindAll(entity.id, entity.address, entity.apartment, entity.city, entity.postalCode, entity.latitude, entity.longitude, entity.isDefault, entity.doorCode, entity.clientId, entity.pbUpdated, entity.lastSyncedAt)
    }

    suspend fun upsert(entity: AddressEntity) {
        ContextRunner.runSuspending(database, false, true, DispatchFunction(this, 1, entity))
    }

    /**
     * The result is cast to a nullable AddressEntity, so a null result comes back as null.
     */
    suspend fun getById(id: String) = ContextRunner.runSuspending(database, true, false, DeliveryQuery(id, 0)) as AddressEntity?
}
