/*
 * Maps stored delivery status strings to enum values, each carrying a string resource id for its
 * display label.
 */
package ca.ralvebex.driver.data.model

import ca.ralvebex.driver.R

enum class DeliveryStatus(val raw: String, val labelRes: Int) {
    Created("created", R.string.delivery_status_created),
    Ready("ready", R.string.delivery_status_ready),
    InProgress("in_progress", R.string.delivery_status_in_progress),
    Delivered("delivered", R.string.delivery_status_delivered),
    Returned("returned", R.string.delivery_status_returned);

    companion object {
        // Unknown or missing values fall back to Created.
        fun from(s: String?): DeliveryStatus = entries.firstOrNull { it.raw == s } ?: Created
    }
}
