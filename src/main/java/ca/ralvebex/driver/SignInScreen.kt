/*
 * Renders the sign-in form from AuthManager's state flow and keeps every field and flag in
 * remembered Compose state, so the values survive recomposition but are lost when the screen
 * leaves composition. Each button hands its inputs to a helper object or to a coroutine in the
 * screen's scope. Every button is enabled only while busy is false. The PIN and biometric buttons
 * appear only when the state reports them, and the code and new-password fields appear only once
 * codeSent turns true.
 */
package ca.ralvebex.driver

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AuthCoroutine
import unnamed.AuthManager
import unnamed.DelayedInvoker

/**
 * The sign-in screen: e-mail and password (DelayedInvoker kind 2), the error AuthManager reports,
 * password reset by e-mail (kind 0) or by SMS code (kind 1, then resetPasswordWithSms), and once set
 * up the PIN quick login (AuthCoroutine kind 19) and the biometric unlock (kind 20).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SignInScreen(auth: AuthManager, activity: MainActivity) {
    // Delegated read: each new AuthManager state recomposes the screen, so the error text and the
    // quick login and biometric rows follow it.
    val state by auth.state.collectAsState()
    val scope = rememberCoroutineScope()
    // One flag is shared by the sign-in, PIN, biometric and both send-reset helpers, so every
    // button's enabled state hangs on it.
    val busy = remember { mutableStateOf(false) }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val pin = remember { mutableStateOf("") }
    val mailSent = remember { mutableStateOf(false) }
    val codeSent = remember { mutableStateOf(false) }
    val code = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    // Null until an SMS reset answers. Null shows no message, true shows reset_done and false
    // shows reset_failed.
    val reset = remember { mutableStateOf<Boolean?>(null) }
    val enabled = !busy.value
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.sign_in_title), style = MaterialTheme.typography.headlineSmall)
        Field(email, R.string.sign_in_email)
        Field(password, R.string.sign_in_password, secret = true)
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The MutableState objects themselves are passed rather than their strings, so the helper
        // sees whatever text they hold when it runs.
        Button({ DelayedInvoker(scope, auth, busy, email, password).invoke() }, enabled = enabled) { Text(stringResource(R.string.sign_in_button)) }
        if (state.hasQuickLogin) {
            Field(pin, R.string.sign_in_pin, secret = true)
            Button({ scope.launch(block = AuthCoroutine(auth, busy, pin, null, 19) as suspend CoroutineScope.() -> Unit) }, enabled = enabled) {
                Text(stringResource(R.string.sign_in_pin_button))
            }
        }
        if (state.biometricEnabled) {
            Button({ scope.launch(block = AuthCoroutine(auth, activity, busy, null, 20) as suspend CoroutineScope.() -> Unit) }, enabled = enabled) {
                Text(stringResource(R.string.sign_in_biometric_button))
            }
        }
        // Same helper class as sign-in, with a different argument order. Kind 0 takes mailSent and
        // kind 1 takes codeSent, the flags that reveal the follow-up text or fields.
        TextButton({ DelayedInvoker(scope, busy, auth, email, mailSent, 0).invoke() }, enabled = enabled) { Text(stringResource(R.string.reset_by_email)) }
        if (mailSent.value) Text(stringResource(R.string.reset_email_sent))
        TextButton({ DelayedInvoker(scope, busy, auth, email, codeSent, 1).invoke() }, enabled = enabled) { Text(stringResource(R.string.reset_by_sms)) }
        if (codeSent.value) {
            Field(code, R.string.reset_code)
            Field(newPassword, R.string.reset_new_password, secret = true)
            // The three field values are read at tap time, and the Boolean result lands in reset.
            Button({ scope.launch { reset.value = auth.resetPasswordWithSms(email.value, code.value, newPassword.value) } }, enabled = enabled) {
                Text(stringResource(R.string.reset_confirm))
            }
            reset.value?.let { Text(stringResource(if (it) R.string.reset_done else R.string.reset_failed)) }
        }
    }
}

/**
 * A single-line, full-width text field bound two-way to the given state. label is a string
 * resource id, and secret masks the text with the password transformation.
 */
@Composable
private fun Field(state: MutableState<String>, label: Int, secret: Boolean = false) = OutlinedTextField(
    state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) }, singleLine = true,
    visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
)
