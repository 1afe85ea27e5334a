package unnamed

import android.content.Context
import android.widget.Toast

suspend fun submitValue(
    service: SubmitService,
    query: String,
    latitude: Double,
    longitude: Double,
    context: Context,
    onSuccess: () -> Unit,
    minValueState: MutableValue<Any?>,
    maxValueState: MutableValue<Any?>,
    valueState: MutableValue<Any?>,
    loadingState: MutableValue<Any?>
) {
    // Accept a comma as the decimal separator
    val minValue = (minValueState.value as String).replace(',', '.').toDoubleOrNull() ?: 0.0
    // Input that can't be parsed, such as "abc" or an empty field, becomes 0.0 instead of failing,
    // so "1,5" gives 1.5.
    val maxValue = (maxValueState.value as String).replace(',', '.').toDoubleOrNull() ?: 0.0

    val description = valueState.value as String
    // Throws if the container is not a DerivedStateFlow or its state is not an AuthUiState.
    val userId = ((service.app.container as DerivedStateFlow).state.value as AuthUiState).userId

    val isSuccess = service.repository.submit(
        userId,
        query,
        latitude,
        longitude,
        minValue,
        maxValue,
        description
    ) as Boolean

    // Loading is cleared before either toast, whatever the result.
    loadingState.value = false

    if (isSuccess) {
        Toast.makeText(context, context.getString(R.string.page), Toast.LENGTH_LONG).show()
        // Runs only after a successful submit; on failure the entered values are left in place.
        onSuccess()
    } else {
        Toast.makeText(context, context.getString(R.string.end), Toast.LENGTH_LONG).show()
    }
}
