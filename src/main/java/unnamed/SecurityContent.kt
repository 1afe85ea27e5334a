package unnamed

import ca.ralvebex.driver.R
import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import ca.ralvebex.driver.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The security sheet: quick login by PIN on or off (on asks for the PIN twice and sets it on the
 * server; off disables quick login), and, once quick login is set, the PIN kept behind biometrics.
 */
class SecurityContent(
    private val viewModel: DeliveryViewModel, private val onDismiss: Function0<*>, private val context: Context, private val scope: CoroutineScope,
    private val activity: MainActivity, private val profile: MutableState<Any?>, private val first: MutableState<Any?>,
    private val second: MutableState<Any?>, private val lockEnabled: MutableState<Any?>, private val message: MutableState<Any?>,
    private val busy: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Unit {
    private fun run(block: suspend () -> Int?) {
        busy.value = true
        scope.launch {
            message.value = block()?.let { context.getString(it) }
            busy.value = false
        }
    }

    private fun disable() = run {
        viewModel.disableQuickLogin()
        R.string.security_disabled
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val ui = composer as UiComposer
        val state = profile.value as AuthUiState
        val idle = busy.value != true
        ui.compose { Text(stringResource(R.string.menu_security), Modifier.padding(16.dp)) }
        DeliveryScreens.switchRow(context.getString(R.string.security_pin_switch), lockEnabled.value == true, { on: Any? ->
            lockEnabled.value = on
            if (on != true) disable()
        }, ui, 0)
        if (lockEnabled.value == true) ui.compose {
            OutlinedTextField(first.value as String, { first.value = it }, label = { Text(stringResource(R.string.security_pin)) },
                visualTransformation = PasswordVisualTransformation(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
            OutlinedTextField(second.value as String, { second.value = it }, label = { Text(stringResource(R.string.security_pin_again)) },
                visualTransformation = PasswordVisualTransformation(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
            TextButton({
                val pin = first.value as String
                when {
                    pin != second.value -> message.value = context.getString(R.string.security_pin_mismatch)
                    else -> run { if (viewModel.setupPin(pin)) R.string.security_pin_saved else R.string.ql_pin_setup_error }
                }
            }, enabled = idle) { Text(stringResource(R.string.security_pin_save)) }
        }
        if (state.hasQuickLogin) {
            DeliveryScreens.switchRow(context.getString(R.string.security_biometric_switch), state.biometricEnabled, { on: Any? ->
                when {
                    on != true -> disable()
                    (first.value as String).isEmpty() -> message.value = context.getString(R.string.security_biometric_needs_pin)
                    else -> run { if (viewModel.enableBiometric(activity, first.value as String)) R.string.security_biometric_on else null }
                }
            }, ui, 0)
        }
        ui.compose {
            (message.value as String?)?.let { Text(it, Modifier.padding(16.dp)) }
            TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.dialog_close)) }
        }
    }
}
