package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ca.ralvebex.driver.data.db.DriverDatabase
import ca.ralvebex.driver.data.model.DeliveryClientEntity

class DeliveryClientDao(@JvmField val database: DriverDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<DeliveryClientEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `delivery_clients` (`id`,`isPrimary`,`deliveryId`,`clientId`,`pbUpdated`) VALUES (?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: DeliveryClientEntity) = statement.bindAll(entity.id, entity.isPrimary, entity.deliveryId, entity.clientId, entity.pbUpdated)
    }

    suspend fun upsert(entity: DeliveryClientEntity) {
        ContextRunner.runSuspending(database, false, true, DispatchFunction(this, 14, entity))
    }

    suspend fun deleteById(id: String) {
        ContextRunner.runSuspending(database, false, true, DeliveryQuery(id, 7))
    }

    suspend fun clearDeliveries(deliveryId: String) {
        ContextRunner.runSuspending(database, false, true, DeliveryQuery(deliveryId, 5))
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getDeliveryClientsByDeliveryId(deliveryId: String) =
        ContextRunner.runSuspending(database, true, false, DeliveryQuery(deliveryId, 6)) as List<DeliveryClientEntity>
}
