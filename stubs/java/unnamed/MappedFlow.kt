// Stand-in for kotlinx's unsafe-transform flow (Flow.map/transform) whose collector is a merged
// lambda: variant 0 runs DeliveryFlowCollector kind 2 (the unassigned ready deliveries in tour order).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(private val variant: Int, private val upstream: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val transform = when (variant) {
            0 -> DeliveryFlowCollector(2, collector)
            else -> throw IllegalArgumentException("MappedFlow variant $variant")
        }
        upstream.collect { transform.emit(it) }
    }
}
