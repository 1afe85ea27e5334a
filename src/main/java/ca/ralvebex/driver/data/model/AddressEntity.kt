/*
 * Holds one address record: only id is required and fixed, while every other field is mutable and
 * defaults to null, or false for isDefault, so a partly filled address is a valid value.
 */
package ca.ralvebex.driver.data.model

import java.time.Instant

data class AddressEntity(
    val id: String,
    var address: String? = null,
    var apartment: String? = null,
    var city: String? = null,
    var postalCode: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var isDefault: Boolean = false,
    var doorCode: String? = null,
    var clientId: String? = null,
    var pbUpdated: Instant? = null,
    var lastSyncedAt: Instant? = null,
)
