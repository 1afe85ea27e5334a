package unnamed

import ca.ralvebex.driver.data.model.GeoPoint

/**
 * The map's way into the view model, called as (points, continuation): the road route through the
 * map's stops; and the pharmacies the route starts from.
 */
class MapSelection(private val viewModel: DeliveryViewModel) : suspend (List<GeoPoint>) -> List<GeoPoint>? {
    val pharmacies get() = viewModel.pharmacies

    override suspend fun invoke(points: List<GeoPoint>) = viewModel.routeGeometry(points)
}
