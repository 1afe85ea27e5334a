/*
 * Unit tests of the model's extension rules, called through their file classes (AppUserKt,
 * ClientKt, DeliveryKt and the like), without Android. Each case builds an entity with only the
 * fields a rule reads. The cases then check the fallbacks for blank, missing, unknown or
 * differently cased values.
 */
package ca.ralvebex.driver.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelRulesTest {
    /**
     * Wraps the given client links into a delivery with id "d" and no second component.
     */
    private fun withClients(vararg links: DeliveryClientWithClient) =
        DeliveryWithDetails(DeliveryEntity("d"), null, links.toList())

    @Test
    fun displayNames() {
        // A non-blank name wins over first name.
        assertEquals("Marc", AppUserKt.getDisplayName(AppUserEntity("u", name = "Marc", firstName = "X")))
        // A blank name falls through to the last name.
        assertEquals("Tremblay", AppUserKt.getDisplayName(AppUserEntity("u", name = " ", lastName = "Tremblay")))
        assertEquals("a@b.ca", AppUserKt.getDisplayName(AppUserEntity("u", email = "a@b.ca")))
        // With no name or email, the fixed "Livreur" is returned.
        assertEquals("Livreur", AppUserKt.getDisplayName(AppUserEntity("u")))
        assertTrue(AppUserKt.isDriver(AppUserEntity("u", role = "driver")))
        assertFalse(AppUserKt.isDriver(AppUserEntity("u", role = "admin")))
        // With only a first name, the full name is just that name, with no trailing space.
        assertEquals("Anne", ClientKt.getFullName(ClientEntity("c", firstName = "Anne")))

        val first = DeliveryClientWithClient(DeliveryClientEntity("l1"), ClientWithPhones(ClientEntity("c1", firstName = "Luc")))
        val primary = DeliveryClientWithClient(DeliveryClientEntity("l2", isPrimary = true),
            ClientWithPhones(ClientEntity("c2", firstName = "Eve", lastName = "Roy"),
                listOf(ClientPhoneEntity("p1", "111"), ClientPhoneEntity("p2", "222", isDefault = true))))
        // The link flagged primary wins over list order, and its phone flagged default wins over
        // the first phone.
        assertEquals("Eve Roy", DeliveryWithDetailsKt.getPrimaryClientName(withClients(first, primary)))
        assertEquals("222", DeliveryWithDetailsKt.getPrimaryPhone(withClients(first, primary)))
        // With no primary link, the first link's client is used; that client has no phones, so the
        // phone is null.
        assertEquals("Luc", DeliveryWithDetailsKt.getPrimaryClientName(withClients(first)))
        assertNull(DeliveryWithDetailsKt.getPrimaryPhone(withClients(first)))
        // An empty link list gives the fixed unknown-client text.
        assertEquals("Client inconnu", DeliveryWithDetailsKt.getPrimaryClientName(withClients()))
    }

    @Test
    fun phoneCleaningAndDisplayAddress() {
        // Spaces, parentheses and dashes are removed, but the leading plus is kept.
        assertEquals("+15145550100", ClientKt.getCleanedPhone(ClientPhoneEntity("p", "+1 (514) 555-0100")))
        // A set apartment is prefixed as "Apt 4, " before the street address.
        assertEquals("Apt 4, 12 rue Ste-Catherine",
            ClientKt.getDisplayAddress(AddressEntity("a", address = "12 rue Ste-Catherine", apartment = "4")))
        // A blank apartment is dropped, and with nothing set the address is an empty string.
        assertEquals("12 rue Ste-Catherine", ClientKt.getDisplayAddress(AddressEntity("a", address = "12 rue Ste-Catherine", apartment = " ")))
        assertEquals("", ClientKt.getDisplayAddress(AddressEntity("a")))
    }

    @Test
    fun coordinates() {
        assertEquals(GeoPoint(45.5, -73.6), ClientKt.getCoordinate(AddressEntity("a", latitude = 45.5, longitude = -73.6)))
        // A coordinate exists only when both latitude and longitude are set; the same rule applies
        // to pharmacies.
        assertNull(ClientKt.getCoordinate(AddressEntity("a", latitude = 45.5)))
        assertEquals(GeoPoint(46.8, -71.2), PharmacyKt.getCoordinate(PharmacyEntity("p", latitude = 46.8, longitude = -71.2)))
        assertNull(PharmacyKt.getCoordinate(PharmacyEntity("p", longitude = -71.2)))
    }

    @Test
    fun statusAndPaymentParsingAndCycling() {
        assertEquals(DeliveryStatus.InProgress, DeliveryKt.getDeliveryStatus(DeliveryEntity("d", status = "in_progress")))
        // "Ready" with a capital and null both fall back to Created.
        assertEquals(DeliveryStatus.Created, DeliveryStatus.from("Ready"))
        assertEquals(DeliveryStatus.Created, DeliveryStatus.from(null))
        assertEquals(PaymentMethod.CardDebit, DeliveryKt.getPayment(DeliveryEntity("d", paymentMethod = "card_debit")))
        // An unknown payment text gives null, unlike status, which falls back.
        assertNull(PaymentMethod.from("cheque"))
        assertEquals(PaymentMethod.CardInPerson, PaymentMethod.Cash.next)
        // next cycles through the methods, and Preauthorized wraps back to Cash.
        assertEquals(PaymentMethod.Cash, PaymentMethod.Preauthorized.next)
        assertFalse(PaymentMethod.Account.isDriverCollected)
        // LIVE is the set of pending-action statuses held as raw strings.
        assertEquals(setOf("pending", "failed", "inFlight"), PendingActionStatus.LIVE)
    }

    @Test
    fun deferredRecoveryAndPickupReturnFlags() {
        assertTrue(DeliveryKt.isDeferred(DeliveryEntity("d", subStatus = "failed")))
        // The deferred check is an exact match, so "Failed" does not count.
        assertFalse(DeliveryKt.isDeferred(DeliveryEntity("d", subStatus = "Failed")))
        assertTrue(DeliveryKt.isRecovery(DeliveryEntity("d", deliveryType = "recovery")))
        assertFalse(DeliveryKt.isRecovery(DeliveryEntity("d", deliveryType = "standard")))
        assertTrue(DeliveryKt.isPickupReturn(DeliveryEntity("d", originPickupId = "p1")))
        // An empty origin pickup id does not count as a pickup return.
        assertFalse(DeliveryKt.isPickupReturn(DeliveryEntity("d", originPickupId = "")))
    }

    @Test
    fun shortfall() {
        // Shortfall is amount minus collected, 20.0 − 12.5 = 7.5, and it is floored at zero when
        // overpaid.
        assertEquals(7.5, DeliveryKt.getShortfall(DeliveryEntity("d", amount = 20.0, collectedAmount = 12.5)), 1e-9)
        assertEquals(0.0, DeliveryKt.getShortfall(DeliveryEntity("d", amount = 10.0, collectedAmount = 15.0)), 0.0)
        assertTrue(DeliveryKt.getHasShortfall(DeliveryEntity("d", amount = 10.0, collectedAmount = 9.99)))
        // A 0.01 gap counts as a shortfall but a 0.004 gap does not, so small rounding differences
        // are ignored.
        assertFalse(DeliveryKt.getHasShortfall(DeliveryEntity("d", amount = 10.0, collectedAmount = 9.996)))
    }

    @Test
    fun effectiveProofRequirementFollowsDeliveryThenPharmacySettings() {
        val settings = listOf(
            PharmacySettingsEntity("s1", pharmacyId = "ph1", requiresPhoto = true),
            PharmacySettingsEntity("s2", pharmacyId = "ph1", requiresSignature = true),
            PharmacySettingsEntity("s3", pharmacyId = "ph2", requiresSignature = true),
        )
        val ph1 = DeliveryEntity("d", pharmacyId = "ph1")
        assertTrue(DeliveryKt.effectiveRequiresPhoto(ph1, settings))
        // s1 answers for ph1, so s2's signature flag has no effect there.
        assertFalse(DeliveryKt.effectiveRequiresSignature(ph1, settings))
        assertTrue(DeliveryKt.effectiveRequiresSignature(DeliveryEntity("d", pharmacyId = "ph2"), settings))
        // ph9 has no settings row, so the delivery's own flags decide.
        assertTrue(DeliveryKt.effectiveRequiresSignature(DeliveryEntity("d", pharmacyId = "ph9", requiresSignature = true), settings))
        assertFalse(DeliveryKt.effectiveRequiresPhoto(DeliveryEntity("d", pharmacyId = "ph9"), settings))
    }

    @Test
    fun specialInstructionParsing() {
        // Text is trimmed; blank or null text and non-object entries are dropped; a non-boolean
        // checked value becomes false.
        val raw = """[{"text":" Sonner deux fois ","checked":true},{"text":"  "},{"text":null},5,{"text":"Chien","checked":"oui"}]"""
        assertEquals(listOf(SpecialInstruction("Sonner deux fois", true), SpecialInstruction("Chien", false)),
            DeliveryKt.getSpecialInstructionItems(DeliveryEntity("d", specialInstructions = raw)))
        // Lenient: unquoted keys and values still parse.
        assertEquals(listOf(SpecialInstruction("Sonner", true)), SpecialInstructions.parse("[{text: Sonner, checked: true}]"))
        // Truncated JSON, a lone object instead of an array, blank text and null all give an empty
        // list rather than an error.
        assertEquals(emptyList<SpecialInstruction>(), SpecialInstructions.parse("[{\"text\":"))
        assertEquals(emptyList<SpecialInstruction>(), SpecialInstructions.parse("{\"text\":\"x\"}"))
        assertEquals(emptyList<SpecialInstruction>(), SpecialInstructions.parse("   "))
        assertEquals(emptyList<SpecialInstruction>(), SpecialInstructions.parse(null))
    }

    @Test
    fun tourOrdering() {
        fun d(id: String, seq: Int, route: Int = 0, sub: String? = null) =
            DeliveryWithDetails(DeliveryEntity(id, sequenceNumber = seq, routeOrder = route, subStatus = sub), null)

        // Without route orders, deliveries sort by sequence number, and the deferred one goes last
        // even with sequence 0.
        val bySequence = listOf(d("c", 3), d("a", 1), d("deferred", 0, sub = "failed"), d("b", 2))
        assertEquals(listOf("a", "b", "c", "deferred"), DeliveryWithDetailsKt.sortedByTour(bySequence).map { it.delivery.id })

        val routed = listOf(d("x", 1, route = 3), d("y", 2, route = 1), d("z", 3, route = 0), d("w", 0, route = 2, sub = "failed"))
        // Route order sorts ascending from 0, overriding sequence, while the deferred one still
        // goes last.
        assertEquals(listOf("z", "y", "x", "w"), DeliveryWithDetailsKt.sortedByTour(routed).map { it.delivery.id })
        // sortedByTour returns a new list and leaves the input order unchanged.
        assertEquals("x", routed.first().delivery.id)
    }
}
