// Stand-in for a collectLatest-style collector (kind 0): each value cancels the block still running for the previous one and runs block(value) in the scope.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LatestCollector(
    private val holder: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val block: Function2<Any?, Any?, Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Only cancels the previous block, whereas collectLatest also joins it.
     */
    override suspend fun emit(value: Any?) {
        (holder.element as Job?)?.cancel()
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend (Any?) -> Any?
        holder.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { body(value) }
    }
}
