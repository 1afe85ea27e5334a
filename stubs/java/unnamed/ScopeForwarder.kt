// Stand-in for Compose collectAsState's collector (kind 0): `{ value = it }` into the produceState scope.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ScopeForwarder(private val producer: StateProducerScope, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        producer.value = value
    }
}
