package unnamed

import kotlinx.coroutines.launch

/** The driver's answer to the route offer, sent to the pharmacy. */
class OfferResponse(private val viewModel: DeliveryViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(accept: Any?) {
        viewModel.scope.launch { viewModel.respondToOffer(accept as Boolean) }
    }
}
