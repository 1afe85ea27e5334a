/*
 * Holds one user record keyed by an immutable id; every other field, including role, pharmacyId
 * and the three Instant timestamps, is mutable and may stay null.
 */
package ca.ralvebex.driver.data.model

import java.time.Instant

data class AppUserEntity(
    val id: String,
    var email: String? = null,
    var name: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var role: String? = null,
    var avatar: String? = null,
    var pharmacyId: String? = null,
    var pbCreated: Instant? = null,
    var pbUpdated: Instant? = null,
    var lastSyncedAt: Instant? = null,
)
