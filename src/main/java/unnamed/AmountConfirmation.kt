package unnamed

import androidx.compose.runtime.MutableState
import ca.ralvebex.driver.data.model.DeliveryWithDetails

/** The amount dialog's confirm: the delivery waits under the undo banner with the amount collected. */
class AmountConfirmation(
    private val details: DeliveryWithDetails, private val amountTarget: MutableState<Any?>, private val pending: MutableState<Any?>,
    private val viewModel: DeliveryViewModel, private val trigger: IntState,
) : (Any?) -> Unit {
    override fun invoke(amount: Any?) {
        // The dialog closes first, and a delivery already pending is confirmed before this one
        // replaces it, so none is dropped.
        amountTarget.value = null
        DeliveryScreens.confirmPending(pending, viewModel)
        pending.value = Pair(details, amount as Double)
        trigger.intValue++
    }
}
