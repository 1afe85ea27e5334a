package unnamed

/** The map's callback into the view model (the map screen is its own work; nothing is asked of it yet). */
class MapSelection(private val viewModel: DeliveryViewModel) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
    }
}
