package unnamed

import ca.ralvebex.driver.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.ralvebex.driver.data.model.ClientKt
import ca.ralvebex.driver.data.model.DeliveryKt
import ca.ralvebex.driver.data.model.DeliveryWithDetails
import ca.ralvebex.driver.data.model.DeliveryWithDetailsKt

/**
 * The deliveries tab: a card per open delivery in tour order (the next stop marked; a tap opens its
 * buttons: deliver, or the action sheet), then the completed ones under their header, with the
 * tour summary once nothing is left.
 */
class DeliveryListContent(
    private val deliveries: ArrayList<*>, private val completed: List<*>, private val nextId: String?, private val onSelect: Function1<Any?, Any?>,
    private val viewModel: DeliveryViewModel, private val onOpen: Function1<Any?, Any?>, private val expanded: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(deliveries.size, { (deliveries[it] as DeliveryWithDetails).delivery.id }) { card(deliveries[it] as DeliveryWithDetails) }
        if (completed.isEmpty()) return
        if (deliveries.isEmpty()) scope.item { DeliveryScreens.completionSummary(completed, UiComposer(currentComposer), 0) }
        scope.item { DeliveryScreens.sectionHeader(stringResource(R.string.completed_section), UiComposer(currentComposer), 0) }
        scope.items(completed.size) { DeliveryScreens.completedDeliveryRow(completed[it] as DeliveryWithDetails, UiComposer(currentComposer), 0) }
    }

    @Composable
    private fun card(details: DeliveryWithDetails) {
        val delivery = details.delivery
        val open = expanded.value == delivery.id
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                .background(colorOf(if (delivery.id == nextId) Palette.chipBackground else Palette.surfaceCard))
                .clickable { expanded.value = if (open) null else delivery.id }.padding(12.dp),
            Arrangement.spacedBy(4.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                DeliveryWidgets.statusBadge(DeliveryKt.getDeliveryStatus(delivery), 0f)
                Text(DeliveryWithDetailsKt.getPrimaryClientName(details), style = TextStyles.nameStyle.real)
            }
            details.address?.let { Text(ClientKt.getDisplayAddress(it), style = TextStyles.smallStyle.real, color = colorOf(Palette.textSecondary)) }
            if (delivery.amount > 0.0) Text(stringResource(R.string.amount_due, DeliveryWidgets.formatMoney(delivery.amount)), style = TextStyles.amountStyle.real)
            if (open) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button({ onSelect.invoke(details) }) {
                    Text(stringResource(if (DeliveryKt.isRecovery(delivery)) R.string.action_recover else R.string.action_deliver))
                }
                OutlinedButton({ onOpen.invoke(details) }) { Text(stringResource(R.string.delivery_actions)) }
            }
        }
    }
}
