/*
 * Composes one of two dialog pieces from a shared state. Kind 4 shows a question counting the
 * Ready deliveries in the state's list. Every other kind shows a cancel button that writes false
 * into the same state.
 */
package unnamed

import ca.ralvebex.driver.R
import ca.ralvebex.driver.data.model.DeliveryKt
import ca.ralvebex.driver.data.model.DeliveryStatus
import ca.ralvebex.driver.data.model.DeliveryWithDetails
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

/** 3 and 5: the confirm-all and account dialogs' cancel buttons. 4: the confirm-all question with the count of ready deliveries, those confirming takes. */
class DialogTextBlock(private val state: MutableState<Any?>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val ui = composer as UiComposer
        if (kind == 4) {
            // Only Ready counts: a list with two Ready deliveries and one Delivered gives 2. The
            // state must hold a list of DeliveryWithDetails here, or the casts fail.
            val count = (state.value as List<*>).count { DeliveryKt.getDeliveryStatus((it as DeliveryWithDetails).delivery) == DeliveryStatus.Ready }
            ui.compose { Text(stringResource(R.string.confirm_all_text, count)) }
        } else {
            DeliveryScreens.textButton({ state.value = false }, null, true, null, null, null, DialogBlocks.label(13), ui, 0, 2)
        }
    }
}
