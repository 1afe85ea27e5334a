package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's merged suspend lambdas launched by the home screen's loop: variant 4 is the
 * first refresh, variant 5 the periodic one. The continuation is the lambda's unused template slot.
 */
class ControllerTask(
    private val viewModel: DeliveryViewModel,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            4 -> viewModel.refresh()
            5 -> viewModel.refreshPeriodic()
            else -> throw IllegalArgumentException("ControllerTask variant $variant")
        }
    }
}
