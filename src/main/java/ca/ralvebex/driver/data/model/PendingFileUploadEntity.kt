package ca.ralvebex.driver.data.model

import java.time.Instant

/**
 * A file/photo upload waiting to be sent.
 *
 * New uploads start with status "pending".
 */
data class PendingFileUploadEntity(
    val id: String,
    var collection: String,
    var recordId: String,
    var fieldName: String,
    var localFilePath: String,
    var mimeType: String = "image/jpeg",
    var createdAt: Instant = Instant.EPOCH,
    var retryCount: Int = 0,
    var lastError: String? = null,
    var status: String = "pending",
)
