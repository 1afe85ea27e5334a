// Stand-in for Compose's snapshotFlow body: emits what the source reads. With no snapshot system to observe, it emits the current value once.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class SnapshotFlowBlock(private val source: Function0<*>, completion: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(source.invoke())
    }
}
