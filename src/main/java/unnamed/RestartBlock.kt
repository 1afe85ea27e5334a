package unnamed

import androidx.compose.runtime.MutableState
import ca.ralvebex.driver.data.model.DeliveryWithDetails

/** 7: amountDialog's restart; the four-argument form, the library tooltip anchor's. */
class RestartBlock : (Any?, Any?) -> Unit {
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val changed: Int
    private val kind: Int

    constructor(details: DeliveryWithDetails, onConfirm: Function1<*, *>, onDismiss: Function0<*>, changed: Int, kind: Int) {
        first = details; second = onConfirm; third = onDismiss; this.changed = changed; this.kind = kind
    }

    constructor(state: TooltipState, anchorVisible: MutableState<*>, content: ComposableBlock, changed: Int) {
        first = state; second = anchorVisible; third = content; this.changed = changed; kind = 0
    }

    override fun invoke(composer: Any?, ignored: Any?) {
        val ui = composer as UiComposer
        val flags = CursorUtils.updateChangedFlags(changed or 1)
        if (kind == 7) {
            DeliveryScreens.amountDialog(first as DeliveryWithDetails, second as Function1<*, *>, third as Function0<*>, ui, flags)
        } else {
            DeliveryScreens.tooltipAnchor(first as TooltipState, second as MutableState<*>, third as ComposableBlock, ui, flags)
        }
    }
}
