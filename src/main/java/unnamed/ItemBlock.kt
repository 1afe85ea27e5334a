package unnamed

import androidx.compose.runtime.MutableState

/** 8: the account dialog's log-out button. 10: the route offer card's restart. */
class ItemBlock : (Any?, Any?) -> Unit {
    private val first: Any?
    private val second: Any?
    private val changed: Int
    private val kind: Int

    constructor(viewModel: DeliveryViewModel, kind: Int, visible: MutableState<*>) {
        first = viewModel; second = visible; changed = 0; this.kind = kind
    }

    constructor(changed: Int, kind: Int, offer: UiDetourPlan, onRespond: Function1<*, *>) {
        first = offer; second = onRespond; this.changed = changed; this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?) {
        val ui = composer as UiComposer
        if (kind == 10) {
            DeliveryScreens.routeOfferCard(first as UiDetourPlan, second as Function1<*, *>, ui, CursorUtils.updateChangedFlags(changed or 1))
            return
        }
        DeliveryScreens.textButton({
            (second as MutableState<Any?>).value = false
            (first as DeliveryViewModel).logout()
        }, null, true, null, null, null, DialogBlocks.label(1), ui, 0, 2)
    }
}
