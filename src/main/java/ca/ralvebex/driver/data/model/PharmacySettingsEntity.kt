/*
 * Holds a settings record keyed by its own id, with an optional pharmacyId and four boolean flags
 * that all default to false.
 */
package ca.ralvebex.driver.data.model

import java.time.Instant

data class PharmacySettingsEntity(
    val id: String,
    var pharmacyId: String? = null,
    var smsEnabled: Boolean = false,
    var smsNotifyOnNext: Boolean = false,
    var requiresSignature: Boolean = false,
    var requiresPhoto: Boolean = false,
    var pbUpdated: Instant? = null,
    var lastSyncedAt: Instant? = null,
)
