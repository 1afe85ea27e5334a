// Stand-in for kotlinx.coroutines.flow emitAll(channel) (emitAllImpl), called with an explicit continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

object ChannelEmitters {
    /** Emits every element the producer sends; consume cancels the channel when done or on failure. */
    @JvmStatic
    fun emitAllFrom(target: FlowCollector<Any?>, producer: ProducerCoroutine, consume: Boolean, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend {
            if (consume) {
                target.emitAll(producer.channel)
            } else {
                for (element in producer.channel) target.emit(element)
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
