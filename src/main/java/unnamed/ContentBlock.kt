package unnamed

import ca.ralvebex.driver.MainActivity
import ca.ralvebex.driver.data.model.DeliveryEntity

/** 3: the amount dialog's confirm button, enabled once the typed amount reads as a number. 6: the security sheet's restart. */
class ContentBlock : (Any?, Any?) -> Unit {
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val changed: Int
    private val kind: Int

    constructor(amount: Double?, onConfirm: Function1<Any?, Any?>, delivery: DeliveryEntity, kind: Int) {
        first = amount; second = onConfirm; third = delivery; changed = 0; this.kind = kind
    }

    constructor(viewModel: DeliveryViewModel, activity: MainActivity, onDismiss: Function0<*>, changed: Int, kind: Int) {
        first = viewModel; second = activity; third = onDismiss; this.changed = changed; this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?) {
        val ui = composer as UiComposer
        if (kind == 6) {
            DeliveryScreens.securitySheet(first as DeliveryViewModel, second as MainActivity, third as Function0<*>, ui, CursorUtils.updateChangedFlags(changed or 1))
            return
        }
        val amount = first as Double?
        DeliveryScreens.textButton({ (second as Function1<Any?, Any?>).invoke(amount) }, null, amount != null, null, null, null, DialogBlocks.label(0), ui, 0, 2)
    }
}
