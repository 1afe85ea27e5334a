// Stand-in for kotlinx.coroutines.flow.first(predicate), called with an explicit continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowAwait {
    @JvmStatic
    fun awaitCondition(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { flow.first(predicate) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
