/*
 * Links a delivery to a client through two nullable id strings, flagging whether the link is
 * primary.
 */
package ca.ralvebex.driver.data.model

import java.time.Instant

data class DeliveryClientEntity(
    val id: String,
    var isPrimary: Boolean = false,
    var deliveryId: String? = null,
    var clientId: String? = null,
    var pbUpdated: Instant? = null
)
