/*
 * Backs each abstract DAO getter of DriverDatabase with a lazily built DAO bound to this database.
 * Also supplies Room with the open delegate that creates or drops the ten tables, the invalidation
 * tracker, and table clearing. When Room opens the file, createAllTables runs on a fresh file, and
 * onOpen then starts the tracker so observers of these tables learn of writes. TABLES is shared by
 * dropping, tracking and clearing. It must name every table that CREATE_TABLES creates, or that
 * table is neither dropped, tracked nor cleared.
 */
package ca.ralvebex.driver.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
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

/** What Room's processor generates for DriverDatabase: the schema, the tracker and the DAOs. */
class DriverDatabase_Impl : DriverDatabase() {
    /**
     * Each DAO is built on its first request and reused after that. Kotlin's default lazy is
     * synchronized, so concurrent first calls still get one instance.
     */
    private val _pendingActionDao by lazy { PendingActionDao(this) }
    private val _deliveryDao by lazy { DeliveryDao(this) }
    private val _deliveryClientDao by lazy { DeliveryClientDao(this) }
    private val _addressDao by lazy { AddressDao(this) }
    private val _clientDao by lazy { ClientDao(this) }
    private val _clientPhoneDao by lazy { ClientPhoneDao(this) }
    private val _appUserDao by lazy { AppUserDao(this) }
    private val _pharmacyDao by lazy { PharmacyDao(this) }
    private val _pharmacySettingsDao by lazy { PharmacySettingsDao(this) }
    private val _syncMetadataDao by lazy { SyncMetadataDao(this) }
    override fun pendingActionDao() = _pendingActionDao
    override fun deliveryDao() = _deliveryDao
    override fun deliveryClientDao() = _deliveryClientDao
    override fun addressDao() = _addressDao
    override fun clientDao() = _clientDao
    override fun clientPhoneDao() = _clientPhoneDao
    override fun appUserDao() = _appUserDao
    override fun pharmacyDao() = _pharmacyDao
    override fun pharmacySettingsDao() = _pharmacySettingsDao
    override fun syncMetadataDao() = _syncMetadataDao

    /**
     * Schema version 1, with the same constant passed as both identity hashes. Room compares the
     * identity stored in an existing file against these hashes when opening it.
     */
    override fun createOpenDelegate() = object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
        override fun createAllTables(connection: SQLiteConnection) {
            // The statements run in array order. Each uses IF NOT EXISTS, so a rerun over tables
            // that already exist leaves them and their rows alone.
            for (sql in CREATE_TABLES) connection.execSQL(sql)
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            // Names come from TABLES. IF EXISTS lets the drop pass over a table that was never
            // created.
            for (table in TABLES) connection.execSQL("DROP TABLE IF EXISTS `$table`")
        }

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) {
            // Starts the invalidation tracker on the opened connection. Without it, flows and
            // observers over these tables would not hear of writes.
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {}

        // Reports the schema as valid without comparing any tables, so an opened file is accepted
        // whatever its columns.
        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    /**
     * The tracker watches every table named in TABLES, spread as varargs.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, *TABLES)

    /**
     * Deletes the rows and keeps the tables. false says there are no foreign keys, which matches
     * the schema below.
     */
    override fun clearAllTables() = performClear(false, *TABLES)

    companion object {
        private const val IDENTITY_HASH = "3f1c2b9a7d6e4c58a0b1d2e3f4a5b6c7"
        private val TABLES = arrayOf("deliveries", "delivery_clients", "clients", "client_phones", "client_addresses", "pharmacies", "pharmacy_settings", "users", "pending_actions", "sync_metadata")
        // Ids are TEXT primary keys, except sync_metadata, which is keyed by collectionName. Flags
        // are stored as INTEGER NOT NULL, and timestamps as nullable INTEGER. Links such as
        // deliveryId, clientId and pharmacyId are plain nullable TEXT with no foreign key, so
        // removing a row never touches the rows that name it.
        private val CREATE_TABLES = arrayOf(
            "CREATE TABLE IF NOT EXISTS `deliveries` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `subStatus` TEXT, `date` INTEGER NOT NULL, `sequenceNumber` INTEGER NOT NULL, `routeOrder` INTEGER NOT NULL, `notes` TEXT, `deliveryNotes` TEXT, `amount` REAL NOT NULL, `collectedAmount` REAL NOT NULL, `paymentMethod` TEXT, `isRefrigerated` INTEGER NOT NULL, `isPriority` INTEGER NOT NULL, `deliveryType` TEXT, `specialInstructions` TEXT, `driverId` TEXT, `pharmacyId` TEXT, `addressId` TEXT, `requiresSignature` INTEGER NOT NULL, `requiresPhoto` INTEGER NOT NULL, `signatureFileName` TEXT, `photoFileName` TEXT, `signatureLocalPath` TEXT, `photoLocalPath` TEXT, `proofCapturedAt` INTEGER, `proofLatitude` REAL, `proofLongitude` REAL, `leaveAtLocation` INTEGER NOT NULL, `dropoffLocation` TEXT, `pickupKind` TEXT, `returnRequired` INTEGER NOT NULL, `originPickupId` TEXT, `readyExpectedAt` INTEGER, `smsNotificationSent` INTEGER NOT NULL, `smsNotificationSentAt` INTEGER, `etaMin` INTEGER, `etaMax` INTEGER, `deliveredAt` INTEGER, `returnedAt` INTEGER, `takenPossessionAt` INTEGER, `pbCreated` INTEGER, `pbUpdated` INTEGER, `locallyModified` INTEGER NOT NULL, `lastSyncedAt` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `delivery_clients` (`id` TEXT NOT NULL, `isPrimary` INTEGER NOT NULL, `deliveryId` TEXT, `clientId` TEXT, `pbUpdated` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `clients` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `isActive` INTEGER NOT NULL, `smsConsent` INTEGER NOT NULL, `language` TEXT, `pharmacyId` TEXT, `pbCreated` INTEGER, `pbUpdated` INTEGER, `lastSyncedAt` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `client_phones` (`id` TEXT NOT NULL, `phone` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `canSms` INTEGER NOT NULL, `clientId` TEXT, `pbUpdated` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `client_addresses` (`id` TEXT NOT NULL, `address` TEXT, `apartment` TEXT, `city` TEXT, `postalCode` TEXT, `latitude` REAL, `longitude` REAL, `isDefault` INTEGER NOT NULL, `doorCode` TEXT, `clientId` TEXT, `pbUpdated` INTEGER, `lastSyncedAt` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `pharmacies` (`id` TEXT NOT NULL, `name` TEXT, `latitude` REAL, `longitude` REAL, `timezone` TEXT, `pbUpdated` INTEGER, `lastSyncedAt` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `pharmacy_settings` (`id` TEXT NOT NULL, `pharmacyId` TEXT, `smsEnabled` INTEGER NOT NULL, `smsNotifyOnNext` INTEGER NOT NULL, `requiresSignature` INTEGER NOT NULL, `requiresPhoto` INTEGER NOT NULL, `pbUpdated` INTEGER, `lastSyncedAt` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `email` TEXT, `name` TEXT, `firstName` TEXT, `lastName` TEXT, `role` TEXT, `avatar` TEXT, `pharmacyId` TEXT, `pbCreated` INTEGER, `pbUpdated` INTEGER, `lastSyncedAt` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `pending_actions` (`id` TEXT NOT NULL, `collection` TEXT NOT NULL, `recordId` TEXT, `actionType` TEXT NOT NULL, `payload` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, `lastError` TEXT, `status` TEXT NOT NULL, `priority` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `groupKey` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `sync_metadata` (`collectionName` TEXT NOT NULL, `lastPullTimestamp` INTEGER, `lastPushTimestamp` INTEGER, `lastFullSyncAt` INTEGER, PRIMARY KEY(`collectionName`))",
        )
    }
}
