package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ca.ralvebex.driver.data.db.DriverDatabase
import ca.ralvebex.driver.data.model.AddressEntity
import ca.ralvebex.driver.data.model.ClientEntity
import ca.ralvebex.driver.data.model.ClientPhoneEntity
import ca.ralvebex.driver.data.model.ClientWithPhones
import ca.ralvebex.driver.data.model.DeliveryClientEntity
import ca.ralvebex.driver.data.model.DeliveryClientWithClient
import ca.ralvebex.driver.data.model.DeliveryEntity

class DeliveryDao(@JvmField val database: DriverDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<DeliveryEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `deliveries` (`id`,`status`,`subStatus`,`date`,`sequenceNumber`,`routeOrder`,`notes`,`deliveryNotes`,`amount`,`collectedAmount`,`paymentMethod`,`isRefrigerated`,`isPriority`,`deliveryType`,`specialInstructions`,`driverId`,`pharmacyId`,`addressId`,`requiresSignature`,`requiresPhoto`,`signatureFileName`,`photoFileName`,`signatureLocalPath`,`photoLocalPath`,`proofCapturedAt`,`proofLatitude`,`proofLongitude`,`leaveAtLocation`,`dropoffLocation`,`pickupKind`,`returnRequired`,`originPickupId`,`readyExpectedAt`,`smsNotificationSent`,`smsNotificationSentAt`,`etaMin`,`etaMax`,`deliveredAt`,`returnedAt`,`takenPossessionAt`,`pbCreated`,`pbUpdated`,`locallyModified`,`lastSyncedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: DeliveryEntity) = statement.bindAll(entity.id, entity.status, entity.subStatus, entity.date, entity.sequenceNumber, entity.routeOrder, entity.notes, entity.deliveryNotes, entity.amount, entity.collectedAmount, entity.paymentMethod, entity.isRefrigerated, entity.isPriority, entity.deliveryType, entity.specialInstructions, entity.driverId, entity.pharmacyId, entity.addressId, entity.requiresSignature, entity.requiresPhoto, entity.signatureFileName, entity.photoFileName, entity.signatureLocalPath, entity.photoLocalPath, entity.proofCapturedAt, entity.proofLatitude, entity.proofLongitude, entity.leaveAtLocation, entity.dropoffLocation, entity.pickupKind, entity.returnRequired, entity.originPickupId, entity.readyExpectedAt, entity.smsNotificationSent, entity.smsNotificationSentAt, entity.etaMin, entity.etaMax, entity.deliveredAt, entity.returnedAt, entity.takenPossessionAt, entity.pbCreated, entity.pbUpdated, entity.locallyModified, entity.lastSyncedAt)
    }

    suspend fun getById(id: String) = ContextRunner.runSuspending(database, true, false, DeliveryQuery(id, 10)) as DeliveryEntity?

    @Suppress("UNCHECKED_CAST")
    suspend fun getAll() = ContextRunner.runSuspending(database, true, false, DeliveryQueryAction(14)) as List<DeliveryEntity>

    suspend fun upsert(entity: DeliveryEntity) {
        ContextRunner.runSuspending(database, false, true, DispatchFunction(this, 15, entity))
    }

    suspend fun clearLocallyModified(id: String) {
        ContextRunner.runSuspending(database, false, true, DeliveryQuery(id, 8))
    }

    suspend fun purge(id: String) {
        ContextRunner.runSuspending(database, false, true, DeliveryQuery(id, 9))
    }

    /** Fills each address id key with its row, or leaves null when none. */
    fun fetchAddresses(connection: SQLiteConnection, addresses: KeyedArrayMap<String, AddressEntity?>) {
        for (key in addresses.keys) addresses[key] = DeliveryQuery(key, 0).invoke(connection) as AddressEntity?
    }

    /** Fills each delivery id key with its client links, each with the client and the client's phones. */
    fun fetchDetails(connection: SQLiteConnection, details: KeyedArrayMap<String, ArrayList<Any>>) {
        for ((deliveryId, links) in details) {
            @Suppress("UNCHECKED_CAST")
            for (link in DeliveryQuery(deliveryId, 6).invoke(connection) as List<DeliveryClientEntity>) {
                val client = link.clientId?.let { DeliveryQuery(it, 3).invoke(connection) as ClientEntity? }
                links.add(DeliveryClientWithClient(link, client?.let { ClientWithPhones(it, fetchPhones(connection, it.id)) }))
            }
        }
    }

    private fun fetchPhones(connection: SQLiteConnection, clientId: String): List<ClientPhoneEntity> =
        connection.prepare("SELECT * FROM client_phones WHERE clientId = ?").use { statement ->
            statement.bindText(1, clientId)
            val phones = ArrayList<ClientPhoneEntity>()
            while (statement.step()) {
                phones.add(ClientPhoneEntity(
                    statement.getText(getColumnIndexOrThrow(statement, "id")),
                    statement.getText(getColumnIndexOrThrow(statement, "phone")),
                    statement.getLong(getColumnIndexOrThrow(statement, "isDefault")) != 0L,
                    statement.getLong(getColumnIndexOrThrow(statement, "canSms")) != 0L,
                    getColumnIndexOrThrow(statement, "clientId").let { if (statement.isNull(it)) null else statement.getText(it) },
                    getColumnIndexOrThrow(statement, "pbUpdated").let {
                        InstantConverters.toInstant(if (statement.isNull(it)) null else statement.getLong(it))
                    },
                ))
            }
            phones
        }
}
