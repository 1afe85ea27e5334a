package unnamed

import androidx.compose.runtime.MutableState
import ca.ralvebex.driver.data.model.GeoPoint
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The map's effect while its stops stay the same: the road route through them, for DeliveryMapContent to draw (none if the server has none). */
class FitBoundsEffect(
    private val points: List<GeoPoint>, private val uiState: DeliveryMapUiState, private val routeLine: MutableState<Any?>,
    completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null result, when the server has no route, clears the previous line rather than
        // keeping it.
        routeLine.value = uiState.route(points)
    }
}
