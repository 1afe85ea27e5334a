/*
 * Pairs a delivery-client link with its client and phones; client may be null.
 */
package ca.ralvebex.driver.data.model

data class DeliveryClientWithClient(
    val link: DeliveryClientEntity,
    val client: ClientWithPhones?
)
