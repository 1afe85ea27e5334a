// Stand-in for the kotlinx collector that wraps a downstream collector (FlowCollectLambda variant 0): hands every value on to it.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SourceCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
