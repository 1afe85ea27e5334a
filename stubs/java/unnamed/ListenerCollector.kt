// Stand-in for an R8-merged FlowCollector (kind 5): hands each value to the change listener.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ListenerCollector(private val listener: ChangeListener, private val kind: Int, private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        listener.onChanged(value)
    }
}
