// Stand-in for kotlinx.coroutines.flow.SafeFlow (flow { ... }, kind 1), collected with an explicit continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class BlockFlow(private val kind: Int, private val block: suspend (FlowCollector<Any?>) -> Unit) {
    fun collect(collector: Any?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { flow(block).collect(collector as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
