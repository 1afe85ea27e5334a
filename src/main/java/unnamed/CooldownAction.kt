package unnamed

import androidx.compose.runtime.MutableState
import ca.ralvebex.driver.R
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** "Notify clients": the departing SMS is sent, its counts shown, then the button cools down. */
class CooldownAction(
    private val scope: CoroutineScope, private val notifying: MutableState<Any?>, private val viewModel: DeliveryViewModel,
    private val context: Context, private val cooldownUntil: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        notifying.value = true
        scope.launch {
            val result = viewModel.sendDepartSms()
            val message = if (result == null) context.getString(R.string.notify_clients_error)
            else context.getString(R.string.notify_clients_result, result.sent, result.skipped, result.failed)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            cooldownUntil.value = System.currentTimeMillis() + COOLDOWN_SECONDS * 1000
            notifying.value = false
        }
    }

    companion object {
        const val COOLDOWN_SECONDS = 60L
    }
}
