package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ca.ralvebex.driver.data.db.DriverDatabase
import ca.ralvebex.driver.data.model.PharmacyEntity

class PharmacyDao(@JvmField val database: DriverDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<PharmacyEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `pharmacies` (`id`,`name`,`latitude`,`longitude`,`timezone`,`pbUpdated`,`lastSyncedAt`) VALUES (?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: PharmacyEntity) = statement.bindAll(entity.id, entity.name, entity.latitude, entity.longitude, entity.timezone, entity.pbUpdated, entity.lastSyncedAt)
    }

    suspend fun upsert(entity: PharmacyEntity) {
        ContextRunner.runSuspending(database, false, true) { insertAdapter.insert(it, entity) }
    }

    suspend fun getById(id: String) = ContextRunner.runSuspending(database, true, false, DeliveryQuery(id, 17)) as PharmacyEntity?
}
