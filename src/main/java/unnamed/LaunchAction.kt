package unnamed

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
    private val first: MutableValue<Any?>,
    private val second: MutableValue<Any?>,
    private val third: MutableValue<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0, 1 -> {
                val email = first.getValue() as String
                if (kind == 0) authManager.requestPasswordReset(email) else authManager.requestPasswordResetSms(email)
                second.setValue(false)
                third.setValue(true)
            }
            else -> {
                first.setValue(true)
                authManager.login(second.getValue() as String, third.getValue() as String)
                first.setValue(false)
            }
        }
    }
}
