/*
 * Shows a bottom sheet whose buttons depend on the delivery's status. Every action is one
 * DeliveryStatusService call launched in the view model's scope, and the sheet closes at once
 * without waiting for the result. The text in the reason field goes along with defer, return and
 * transfer. Transfer lists the drivers from the view model's user list other than the current
 * assignee.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.ralvebex.driver.R
import ca.ralvebex.driver.data.model.AppUserEntity
import ca.ralvebex.driver.data.model.AppUserKt
import ca.ralvebex.driver.data.model.DeliveryEntity
import ca.ralvebex.driver.data.model.DeliveryKt
import ca.ralvebex.driver.data.model.DeliveryStatus
import kotlinx.coroutines.launch

/** What the driver can do with one delivery besides delivering it. */
object ActionSheet {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun content(viewModel: DeliveryViewModel, delivery: DeliveryEntity, onClose: () -> Unit) {
        // Unchecked cast of the users flow's value. The filter keeps drivers other than the one
        // assigned, and an empty result disables the transfer button.
        @Suppress("UNCHECKED_CAST")
        val drivers = (viewModel.users.collectAsState().value as List<AppUserEntity>)
            .filter { AppUserKt.isDriver(it) && it.id != delivery.driverId }
        // Remembered per showing of the sheet, so a reason typed before closing is gone next time.
        var reason by remember { mutableStateOf("") }
        val menuOpen = remember { mutableStateOf(false) }
        val status = DeliveryKt.getDeliveryStatus(delivery)
        // The view model's scope is used so the action keeps running after onClose removes the
        // sheet from composition.
        fun run(action: suspend DeliveryStatusService.() -> Unit) {
            viewModel.scope.launch { viewModel.statusService.action() }
            onClose()
        }
        ModalBottomSheet(onDismissRequest = onClose) {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                val wide = Modifier.fillMaxWidth()
                // Taking possession is offered only for Ready or Created deliveries.
                if (status == DeliveryStatus.Ready || status == DeliveryStatus.Created) {
                    Button(onClick = { run { takePossession(delivery) } }, wide) { Text(stringResource(R.string.action_take)) }
                }
                OutlinedTextField(reason, { reason = it }, wide, label = { Text(stringResource(R.string.action_reason)) })
                // For an InProgress delivery: a deferred one offers resume, and any other offers
                // defer, which calls markFailedDelivery with the reason.
                if (status == DeliveryStatus.InProgress) {
                    if (DeliveryKt.isDeferred(delivery)) {
                        Button(onClick = { run { resumeDelivery(delivery) } }, wide) { Text(stringResource(R.string.action_resume)) }
                    } else {
                        Button(onClick = { run { markFailedDelivery(delivery, reason) } }, wide) { Text(stringResource(R.string.action_defer)) }
                    }
                }
                // Return is shown whatever the status.
                OutlinedButton(onClick = { run { returnToPharmacy(delivery, reason) } }, wide) { Text(stringResource(R.string.action_return)) }
                // The other drivers unfold under the button; picking one hands the delivery over.
                OutlinedButton(onClick = { menuOpen.value = !menuOpen.value }, wide, enabled = drivers.isNotEmpty()) {
                    Text(stringResource(R.string.action_transfer))
                }
                // The transfer callback is built with kind 13 and menuOpen. Each driver row below
                // wraps it with kind 11 and that driver's id.
                val transfer = DispatchFunction({ id: String -> run { transferToDriver(delivery, id, reason) } }, 13, menuOpen)
                if (menuOpen.value) {
                    // One button per eligible driver, labelled with the driver's display name.
                    drivers.forEach { TextButton(DeferredActionRunner(transfer, 11, it.id) as () -> Unit, wide) { Text(AppUserKt.getDisplayName(it)) } }
                }
            }
        }
    }
}
