package ca.ralvebex.driver.data.model

import java.time.Instant

/**
 * A write action queued for sync.
 *
 * New actions start with status "pending".
 */
data class PendingActionEntity(
    val id: String,
    var collection: String,
    var recordId: String? = null,
    var actionType: String,
    var payload: String,
    var createdAt: Instant = Instant.EPOCH,
    var retryCount: Int = 0,
    var lastError: String? = null,
    var status: String = "pending",
    var priority: Int = 0,
    var sequence: Long = 0,
    var groupKey: String? = null,
)
