/*
 * Draws the amount dialog's text field, with a decimal keyboard, bound to a text state the dialog
 * owns. It is called as a composable lambda that takes a composer and a changed mask.
 */
package unnamed

import ca.ralvebex.driver.R
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import ca.ralvebex.driver.data.model.DeliveryEntity

/** The amount dialog's field: the amount collected, prefilled with the amount due. */
class AmountField(private val delivery: DeliveryEntity, private val text: MutableState<Any?>, private val kind: Int) : (Any?, Any?) -> Unit {
    /**
     * The composer must be a UiComposer and text must hold a String, or the casts throw. Typing
     * writes straight back to text. The keyboard type only picks the keyboard and does not check
     * what is typed.
     */
    override fun invoke(composer: Any?, changed: Any?) = (composer as UiComposer).compose {
        OutlinedTextField(
            text.value as String, { text.value = it },
            label = { Text(stringResource(R.string.amount_collected)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        )
    }
}
