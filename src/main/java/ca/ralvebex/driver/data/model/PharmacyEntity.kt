/*
 * Holds a pharmacy record keyed by a fixed id, with every other field optional and mutable.
 */
package ca.ralvebex.driver.data.model

import java.time.Instant

data class PharmacyEntity(
    val id: String,
    var name: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var timezone: String? = null,
    var pbUpdated: Instant? = null,
    var lastSyncedAt: Instant? = null,
)
