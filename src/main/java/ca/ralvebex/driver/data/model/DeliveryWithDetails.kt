package ca.ralvebex.driver.data.model

/**
 * A delivery paired with its address + client relationship records.
 */
data class DeliveryWithDetails(
    val delivery: DeliveryEntity,
    val address: AddressEntity?,
    val clients: List<DeliveryClientWithClient> = emptyList(),
)
