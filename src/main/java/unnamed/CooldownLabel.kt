package unnamed

import ca.ralvebex.driver.R
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

/** The notify button's label, with the seconds left while it cools down. */
class CooldownLabel(private val remainingSeconds: Int, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as UiComposer).compose {
        Text(if (remainingSeconds > 0) stringResource(R.string.notify_clients_wait, remainingSeconds) else stringResource(R.string.notify_clients))
    }
}
