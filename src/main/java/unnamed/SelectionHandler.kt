package unnamed

import androidx.compose.runtime.MutableState
import ca.ralvebex.driver.data.model.DeliveryKt
import ca.ralvebex.driver.data.model.DeliveryWithDetails
import ca.ralvebex.driver.data.model.PharmacySettingsEntity

/**
 * A tap on "deliver": a delivery whose pharmacy requires a photo or a signature opens its detail
 * sheet, one with money to collect opens the amount dialog, any other waits under the undo banner.
 */
class SelectionHandler(
    private val selection: MutableState<*>, private val detailId: MutableState<Any?>, private val amountTarget: MutableState<Any?>,
    private val pending: MutableState<Any?>, private val viewModel: DeliveryViewModel, private val trigger: IntState, private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        // Anything other than a DeliveryWithDetails fails this cast with a ClassCastException.
        val details = item as DeliveryWithDetails
        val delivery = details.delivery
        // The list's elements are not checked by this cast, only the list itself.
        val settings = selection.value as List<PharmacySettingsEntity>
        when {
            // Proof requirements come before money, so a delivery needing a photo and carrying an
            // amount opens the detail sheet.
            DeliveryKt.effectiveRequiresPhoto(delivery, settings) || DeliveryKt.effectiveRequiresSignature(delivery, settings) -> detailId.value = delivery.id
            delivery.amount > 0.0 -> amountTarget.value = details
            else -> {
                // A completion still waiting for its undo delay is committed before the next one waits.
                DeliveryScreens.confirmPending(pending, viewModel)
                pending.value = Pair(details, null)
                // The counter rises on every pended completion, so observers see a change even
                // when the same delivery is pended again.
                trigger.intValue++
            }
        }
    }
}
