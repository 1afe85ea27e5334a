/*
 * Checks the pending-action DAO's outbox queries and a joined delivery read against an in-memory
 * Room database, with no server. The first test seeds one row per status, then reads orderings and
 * counts, and applies clearInFlight, resetStuck and the purge calls in that order. The second test
 * stores one fully linked delivery and one whose address id matches no row, reads both through a
 * flow, and then deletes one.
 */
package unnamed

import androidx.room.Room
import ca.ralvebex.driver.data.db.DriverDatabase
import ca.ralvebex.driver.data.model.AddressEntity
import ca.ralvebex.driver.data.model.ClientEntity
import ca.ralvebex.driver.data.model.ClientPhoneEntity
import ca.ralvebex.driver.data.model.DeliveryClientEntity
import ca.ralvebex.driver.data.model.DeliveryEntity
import ca.ralvebex.driver.data.model.PendingActionEntity
import ca.ralvebex.driver.data.model.PharmacyEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class DaoQueriesTest {
    /**
     * Built per test instance. JUnit makes a new instance for every test, so each test starts from
     * an empty database, and close releases it afterwards.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DriverDatabase::class.java).build()
    private val dao = db.pendingActionDao()

    @After
    fun close() = db.close()

    /**
     * createdAt defaults to the sequence read as epoch milliseconds, so rows inserted without an
     * explicit time order the same way by either value.
     */
    private suspend fun insert(id: String, status: String, sequence: Long, createdAt: Instant = Instant.ofEpochMilli(sequence), type: String = "update") =
        ContextRunner.runSuspending(db, false, true, DaoCall(dao, PendingActionEntity(id, "deliveries", "d", type, "{}", createdAt, status = status, sequence = sequence), 0))

    @Test
    fun outboxQueriesSelectByStatus() = runBlocking {
        insert("c", "failed", 2, Instant.ofEpochMilli(1))
        insert("b", "pending", 2, Instant.ofEpochMilli(0))
        insert("a", "pending", 1)
        insert("flight", "inFlight", 3)
        insert("sms", "inFlight", 4, type = "sms_next_client")
        insert("dead", "dead", 5)
        insert("oldDone", "completed", 6, Instant.now().minusSeconds(100_000))
        insert("newDone", "completed", 7, Instant.now())

        // getPending returns the failed row c along with the pending ones, ordered by sequence and
        // then createdAt. So a (sequence 1) comes first, then b and c, which share sequence 2 and
        // were created at 0 ms and 1 ms.
        assertEquals(listOf("a", "b", "c"), dao.getPending().map { it.id })
        // Five rows count as live: a, b, c, flight and sms. These are the pending, failed and
        // inFlight rows, so dead and completed rows are left out.
        assertEquals(5, dao.countLive())
        assertEquals(1, dao.countPending())
        assertEquals(1, dao.countFailed())
        // getFailed yields the dead row, not c, whose status is failed.
        assertEquals(listOf("dead"), dao.getFailed().map { it.id })

        // clearInFlight reports one changed row and completes the inFlight SMS action. That leaves
        // flight for resetStuck, which puts it back to pending.
        assertEquals(1, dao.clearInFlight())
        assertEquals("completed", dao.getById("sms")!!.status)
        assertEquals(1, dao.resetStuck())
        assertEquals("pending", dao.getById("flight")!!.status)

        // The cutoff is one day back. oldDone, about 27.8 hours old (100000 s), is purged;
        // newDone, created just now, stays. deleteFailed then removes the dead row.
        dao.deleteOlderThan(Instant.now().minusSeconds(86_400))
        dao.deleteFailed()
        assertNull(dao.getById("oldDone"))
        assertNull(dao.getById("dead"))
        assertEquals(listOf("a", "b", "c", "flight", "newDone"), dao.getAll().map { it.id }.sorted())
        assertEquals(7L, ContextRunner.runSuspending(db, true, false, PendingActionQueryFunction(19)))
    }

    @Test
    fun deliveriesWithDetailsJoinAddressClientsAndPhones() = runBlocking {
        db.addressDao().upsert(AddressEntity("a1", address = "12 rue Ontario", latitude = 45.5, longitude = -73.6))
        db.clientDao().upsert(ClientEntity("c1", firstName = "Marie"))
        db.clientPhoneDao().upsert(ClientPhoneEntity("p1", "+15145550142", isDefault = true, clientId = "c1"))
        db.deliveryClientDao().upsert(DeliveryClientEntity("l1", isPrimary = true, deliveryId = "d1", clientId = "c1"))
        db.deliveryDao().upsert(DeliveryEntity("d1", date = Instant.ofEpochMilli(5), addressId = "a1"))
        // d2 names an address id with no row. The joined read must still return d2, with a null
        // address and no clients.
        db.deliveryDao().upsert(DeliveryEntity("d2", addressId = "gone"))
        db.pharmacyDao().upsert(PharmacyEntity("ph1", name = "Saint-Denis"))

        val flow = FlowFactory.createFlow(db, true, arrayOf("client_addresses", "client_phones", "clients", "delivery_clients", "deliveries"), ActionDispatcher(9, db.deliveryDao()))
        // The single emission is cast to DeliveryWithDetails rows and keyed by delivery id for the
        // checks below.
        @Suppress("UNCHECKED_CAST")
        val rows = (flow.first() as List<ca.ralvebex.driver.data.model.DeliveryWithDetails>).associateBy { it.delivery.id }

        assertEquals("12 rue Ontario", rows.getValue("d1").address!!.address)
        assertEquals(Instant.ofEpochMilli(5), rows.getValue("d1").delivery.date)
        // single() on the clients and on the phones also asserts that the link row and the phone
        // row each join exactly once.
        val client = rows.getValue("d1").clients.single().client!!
        assertEquals("Marie", client.client.firstName)
        assertEquals("+15145550142", client.phones.single().phone)
        assertNull(rows.getValue("d2").address)
        assertEquals(0, rows.getValue("d2").clients.size)

        // deleteDelivery removes the delivery together with its delivery_clients links, as the two
        // reads after it show.
        db.deleteDelivery("d1")
        assertNull(db.deliveryDao().getById("d1"))
        assertEquals(0, db.deliveryClientDao().getDeliveryClientsByDeliveryId("d1").size)
    }
}
