/*
 * Holds one client phone number, tied to its client only through the nullable clientId string.
 */
package ca.ralvebex.driver.data.model

import java.time.Instant

data class ClientPhoneEntity(
    val id: String,
    var phone: String = "",
    var isDefault: Boolean = false,
    var canSms: Boolean = false,
    var clientId: String? = null,
    var pbUpdated: Instant? = null
)
