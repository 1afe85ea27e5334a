/*
 * Composes the history tab: the completed deliveries in a list under a button that opens a cash
 * close-out dialog. The dialog totals what the driver collected, split into cash and all other
 * methods, shows those expected figures, and takes the actual cash, card and notes as text. Saving
 * launches submitValue on the view model's scope, passing the input states, the loading flag and
 * onDone along. On the JVM these functions belong to the multifile class LayoutUtils.
 */
@file:JvmMultifileClass
@file:JvmName("LayoutUtils")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ca.ralvebex.driver.R
import ca.ralvebex.driver.data.model.DeliveryKt
import ca.ralvebex.driver.data.model.DeliveryWithDetails
import ca.ralvebex.driver.data.model.PaymentMethod
import kotlinx.coroutines.launch

/** Tab 2: the completed deliveries, and the cash close-out of the day. */
@Composable
fun historyScreen(viewModel: DeliveryViewModel) {
    @Suppress("UNCHECKED_CAST")
    val completed = viewModel.completedDeliveries.collectAsState().value as List<DeliveryWithDetails>
    // Only remembered, not saved, so leaving the tab closes the dialog; onDone sets it back to
    // false.
    var closing by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { closing = true }, Modifier.fillMaxWidth().padding(top = 8.dp)) { Text(stringResource(R.string.cash_close)) }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(completed) { DeliveryScreens.completedDeliveryRow(it, UiComposer(currentComposer), 0) }
        }
    }
    // The dialog is composed after the column only while closing is true. Dismissing, cancelling
    // and submitValue all receive onDone.
    if (closing) cashCloseOut(viewModel, completed) { closing = false }
}

/** What the driver hands in against what the completed deliveries collected; submitValue records it. */
@Composable
private fun cashCloseOut(viewModel: DeliveryViewModel, completed: List<DeliveryWithDetails>, onDone: () -> Unit) {
    val context = LocalContext.current
    // Only deliveries whose payment counts as collected by the driver enter either total.
    val collected = completed.map { it.delivery }.filter { DeliveryKt.getPayment(it).isDriverCollected }
    // Every driver-collected method other than cash goes into the card total. For example, cash
    // collections of 20.00 and 15.50 plus one card of 30.00 give 35.50 cash and 30.00 card.
    val expectedCash = collected.filter { DeliveryKt.getPayment(it) == PaymentMethod.Cash }.sumOf { it.collectedAmount }
    val expectedCard = collected.filter { DeliveryKt.getPayment(it) != PaymentMethod.Cash }.sumOf { it.collectedAmount }
    // Typed as Any? and remembered without keys: input survives recomposition of the dialog but
    // resets each time it reopens, and every read casts back.
    val cash = remember { mutableStateOf<Any?>("") }
    val card = remember { mutableStateOf<Any?>("") }
    val notes = remember { mutableStateOf<Any?>("") }
    // Save stays disabled while this is true. It is set just before the launch and handed to
    // submitValue.
    val loading = remember { mutableStateOf<Any?>(false) }
    // The pharmacy comes from the first completed delivery; with none, an empty id is sent.
    AlertDialog(
        onDismissRequest = onDone,
        title = { Text(stringResource(R.string.cash_close)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Both expected totals use the same Canadian French money format as the rest of
                // the home screen.
                Text(stringResource(R.string.cash_expected, DeliveryWidgets.formatMoney(expectedCash), DeliveryWidgets.formatMoney(expectedCard)))
                // Only the keyboard type changes; the text is not checked here, so any string
                // reaches submitValue.
                val decimal = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                OutlinedTextField(cash.value as String, { cash.value = it }, label = { Text(stringResource(R.string.cash_actual_cash)) }, keyboardOptions = decimal)
                OutlinedTextField(card.value as String, { card.value = it }, label = { Text(stringResource(R.string.cash_actual_card)) }, keyboardOptions = decimal)
                // Notes keep the default keyboard.
                OutlinedTextField(notes.value as String, { notes.value = it }, label = { Text(stringResource(R.string.cash_notes)) })
            }
        },
        confirmButton = {
            TextButton(enabled = loading.value != true, onClick = {
                loading.value = true
                val pharmacy = completed.firstOrNull()?.delivery?.pharmacyId.orEmpty()
                viewModel.scope.launch { submitValue(viewModel, pharmacy, expectedCash, expectedCard, context, onDone, cash, card, notes, loading) }
            }) { Text(stringResource(R.string.cash_save)) }
        },
        dismissButton = { TextButton(onClick = onDone) { Text(stringResource(R.string.dialog_cancel)) } },
    )
}
