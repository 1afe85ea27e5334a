/*
 * Holds one client record; only id is fixed, and every other field is mutable, with a default when
 * it is not given.
 */
package ca.ralvebex.driver.data.model

import java.time.Instant

/**
 * Equality and hashCode cover all eleven fields, so two copies with the same id but different
 * timestamps are not equal.
 */
data class ClientEntity(
    val id: String,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var isActive: Boolean = true,
    var smsConsent: Boolean = false,
    var language: String? = null,
    var pharmacyId: String? = null,
    var pbCreated: Instant? = null,
    var pbUpdated: Instant? = null,
    var lastSyncedAt: Instant? = null
)
