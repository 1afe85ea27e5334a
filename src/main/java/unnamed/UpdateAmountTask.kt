/*
 * A suspend lambda that hands the delivery and amount to DeliveryViewModel.updateCollectedAmount,
 * ignoring the scope it is given. The continuation parameter is accepted but not stored.
 */
package unnamed

import ca.ralvebex.driver.data.model.DeliveryEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Records the amount actually collected for a delivered delivery. */
class UpdateAmountTask(
    private val viewModel: DeliveryViewModel, private val delivery: DeliveryEntity, private val amount: Double, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateCollectedAmount(delivery, amount)
}
