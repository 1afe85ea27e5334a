/*
 * Parses the min and max amounts from text state, saves them with the description, query,
 * coordinates and profile userId, then shows a toast for the outcome and calls onSuccess only on
 * success.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import ca.ralvebex.driver.R

suspend fun submitValue(
    service: DeliveryViewModel,
    query: String,
    latitude: Double,
    longitude: Double,
    context: Context,
    onSuccess: () -> Unit,
    minValueState: MutableState<Any?>,
    maxValueState: MutableState<Any?>,
    valueState: MutableState<Any?>,
    loadingState: MutableState<Any?>
) {
    // Accept a comma as the decimal separator
    val minValue = (minValueState.value as String).replace(',', '.').toDoubleOrNull() ?: 0.0
    // Blank or unparseable text falls back to 0.0; for example "1,5" becomes "1.5", giving 1.5,
    // while "abc" gives 0.0.
    val maxValue = (maxValueState.value as String).replace(',', '.').toDoubleOrNull() ?: 0.0

    val description = valueState.value as String
    val userId = service.profile.value.userId

    val isSuccess = service.routingApi.saveDriverCashSession(
        userId,
        query,
        latitude,
        longitude,
        minValue,
        maxValue,
        description
    )

    // Cleared before branching, so the loading flag resets on both success and failure.
    loadingState.value = false

    if (isSuccess) {
        Toast.makeText(context, context.getString(R.string.page), Toast.LENGTH_LONG).show()
        onSuccess()
    } else {
        Toast.makeText(context, context.getString(R.string.end), Toast.LENGTH_LONG).show()
    }
}
