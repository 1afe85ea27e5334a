package unnamed

/** deliveryList's restart. */
class DeliveryListRestart(
    private val deliveries: ArrayList<*>, private val completed: List<*>, private val onSelect: Function1<*, *>, private val viewModel: DeliveryViewModel,
    private val onOpen: Function1<*, *>, private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        DeliveryScreens.deliveryList(deliveries, completed, onSelect, viewModel, onOpen, composer as UiComposer, CursorUtils.updateChangedFlags(changed or 1))
}
