/*
 * Restart block for the delivery map: when the composer calls it, it runs
 * DeliveryMapHelper.DeliveryMapScreen again with the same state and callback.
 */
package unnamed

/** DeliveryMapScreen's restart (kind 1 from its empty state). */
class DeliveryMapScreenUpdate(private val uiState: DeliveryMapUiState, private val onSelect: Function1<*, *>, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Unit {
    /**
     * The lowest bit is set in the stored changed flags before they are passed on.
     */
    override fun invoke(composer: Any?, ignored: Any?) =
        DeliveryMapHelper.DeliveryMapScreen(uiState, onSelect, composer as UiComposer, CursorUtils.updateChangedFlags(changed or 1))
}
