/*
 * Pairs a client with its phone records; phones is an empty list when none are passed.
 */
package ca.ralvebex.driver.data.model

data class ClientWithPhones(
    val client: ClientEntity,
    val phones: List<ClientPhoneEntity> = emptyList()
)
