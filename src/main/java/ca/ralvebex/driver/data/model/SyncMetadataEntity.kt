/*
 * Holds sync timestamps for one collection, keyed by collectionName; each timestamp stays null
 * until it is set.
 */
package ca.ralvebex.driver.data.model

import java.time.Instant

data class SyncMetadataEntity(
    val collectionName: String,
    var lastPullTimestamp: Instant? = null,
    var lastPushTimestamp: Instant? = null,
    var lastFullSyncAt: Instant? = null,
)
