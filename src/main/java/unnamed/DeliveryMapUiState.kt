package unnamed

import ca.ralvebex.driver.data.model.GeoPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the map screen draws from: the deliveries, those a plan highlights beside them, the
 * pharmacies (the route starts and ends at the deliveries' pharmacy), and where it asks for the
 * road route through its stops.
 */
class DeliveryMapUiState(
    @JvmField val deliveries: MutableStateFlow<Any?>,
    @JvmField val highlightedDeliveries: StateFlow<Any?>,
    @JvmField val pharmacies: StateFlow<Any?>,
    @JvmField val route: suspend (List<GeoPoint>) -> List<GeoPoint>?,
)
