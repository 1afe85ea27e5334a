package unnamed

import androidx.compose.runtime.MutableState
import ca.ralvebex.driver.R
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The confirm-all dialog's button: the driver takes all the ready deliveries in charge. */
class ConfirmAllContent(
    private val scope: CoroutineScope, private val viewModel: DeliveryViewModel, private val context: Context, private val visible: MutableState<Any?>,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        DeliveryScreens.textButton({
            visible.value = false
            scope.launch {
                viewModel.confirmAll()
                Toast.makeText(context, R.string.confirm_all_done, Toast.LENGTH_SHORT).show()
            }
        }, null, true, null, null, null, DialogBlocks.label(0), composer as UiComposer, 0, 2)
    }
}
