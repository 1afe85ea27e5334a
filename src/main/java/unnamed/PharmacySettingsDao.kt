package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ca.ralvebex.driver.data.db.DriverDatabase
import ca.ralvebex.driver.data.model.PharmacySettingsEntity

class PharmacySettingsDao(@JvmField val database: DriverDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<PharmacySettingsEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `pharmacy_settings` (`id`,`pharmacyId`,`smsEnabled`,`smsNotifyOnNext`,`requiresSignature`,`requiresPhoto`,`pbUpdated`,`lastSyncedAt`) VALUES (?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: PharmacySettingsEntity) = statement.bindAll(entity.id, entity.pharmacyId, entity.smsEnabled, entity.smsNotifyOnNext, entity.requiresSignature, entity.requiresPhoto, entity.pbUpdated, entity.lastSyncedAt)
    }

    suspend fun upsert(entity: PharmacySettingsEntity) {
        ContextRunner.runSuspending(database, false, true) { insertAdapter.insert(it, entity) }
    }
}
