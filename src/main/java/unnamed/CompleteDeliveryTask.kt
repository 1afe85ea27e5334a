package unnamed

import ca.ralvebex.driver.data.model.DeliveryEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Commits a completion: the delivery is marked delivered. */
class CompleteDeliveryTask(
    private val viewModel: DeliveryViewModel, private val delivery: DeliveryEntity, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.completeDelivery(delivery)
}
