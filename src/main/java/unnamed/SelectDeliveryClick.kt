package unnamed

import androidx.compose.runtime.MutableState
import ca.ralvebex.driver.data.model.DeliveryWithDetails

/** The map card's deliver button: the home screen's selection handler takes the delivery, and the card closes. */
class SelectDeliveryClick(
    private val onSelect: Function1<Any?, Any?>, private val details: DeliveryWithDetails, private val selected: MutableState<Any?>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The selection handler receives the delivery first; the card state is cleared only after
        // it returns.
        onSelect.invoke(details)
        selected.value = null
    }
}
