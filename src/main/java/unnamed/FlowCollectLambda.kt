/*
 * Collects the flow into source, wrapped in SourceCollector only when variant is 0.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectFlow(variant: Int, source: FlowCollector<Any?>, flow: Flow<Any?>) {
    if (variant == 0) {
        flow.collect(SourceCollector(source))
    } else {
        flow.collect(source)
    }
}
