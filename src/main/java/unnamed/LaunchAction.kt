package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-in screen's merged suspend lambdas that DelayedInvoker launches. Kinds 0 and 1 run after
 * the click has raised [second] (busy): they ask for a reset link by e-mail (0) or a reset code by
 * SMS (1) for the address in [first], then lower busy and raise [third] (sent). Kind 2 signs in with
 * the e-mail in [second] and the password in [third], raising and lowering its own loading flag
 * [first] as AuthCoroutine kind 19 does for the PIN. The continuation is the lambda's unused template slot.
 */
class LaunchAction(
    private val authManager: AuthManager,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0, 1 -> {
                val email = first.value as String
                if (kind == 0) authManager.requestPasswordReset(email) else authManager.requestPasswordResetSms(email)
                second.value = false
                third.value = true
            }
            else -> {
                first.value = true
                authManager.login(second.value as String, third.value as String)
                first.value = false
            }
        }
    }
}
