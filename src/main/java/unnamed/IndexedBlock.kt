package unnamed

import ca.ralvebex.driver.data.model.DeliveryWithDetails

/**
 * The restart of completedDeliveryRow (changed, kind, details) and of tabSelector (selected, changed,
 * onSelect): the two are told apart by what they carry.
 */
class IndexedBlock(private val first: Int, private val second: Int, private val payload: Any?) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        val ui = composer as UiComposer
        if (payload is DeliveryWithDetails) {
            DeliveryScreens.completedDeliveryRow(payload, ui, CursorUtils.updateChangedFlags(first or 1))
        } else {
            DeliveryScreens.tabSelector(first, payload as Function1<*, *>, ui, CursorUtils.updateChangedFlags(second or 1))
        }
    }
}
