/*
 * Declares the ten DAO accessors, which DriverDatabase_Impl supplies, and one operation that spans
 * two of them. The companion holds the single instance and the object its creation is guarded by.
 */
package ca.ralvebex.driver.data.db

import unnamed.BaseDatabase
import unnamed.TimeConverters
import unnamed.AddressDao
import unnamed.AppUserDao
import unnamed.ClientDao
import unnamed.ClientPhoneDao
import unnamed.DeliveryClientDao
import unnamed.DeliveryDao
import unnamed.PendingActionDao
import unnamed.PharmacyDao
import unnamed.PharmacySettingsDao
import unnamed.SyncMetadataDao

/** The local database, driver.db. */
abstract class DriverDatabase : BaseDatabase() {
    abstract fun pendingActionDao(): PendingActionDao
    abstract fun deliveryDao(): DeliveryDao
    abstract fun deliveryClientDao(): DeliveryClientDao
    abstract fun addressDao(): AddressDao
    abstract fun clientDao(): ClientDao
    abstract fun clientPhoneDao(): ClientPhoneDao
    abstract fun appUserDao(): AppUserDao
    abstract fun pharmacyDao(): PharmacyDao
    abstract fun pharmacySettingsDao(): PharmacySettingsDao
    abstract fun syncMetadataDao(): SyncMetadataDao

    /** Removes a delivery with its client links. */
    suspend fun deleteDelivery(id: String) {
        // Links are cleared before the delivery is purged. If the second call never runs, the
        // delivery is left without links rather than links naming a delivery that is gone. No
        // foreign keys in the schema do this removal.
        deliveryClientDao().clearDeliveries(id)
        deliveryDao().purge(id)
    }

    companion object {
        /** The app's one database, built by AppComponents under [lock]. */
        @Volatile
        @JvmField
        var instance: DriverDatabase? = null

        @JvmField
        val lock = TimeConverters()
    }
}
