// Stand-in for kotlinx.coroutines.channels.awaitClose, called with an explicit continuation on a ProducerCoroutine.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object ChannelScopes {
    /** Suspends until the producer's channel is closed or the caller is cancelled, then runs block. */
    @JvmStatic
    fun awaitClose(scope: ProducerCoroutine, block: Function0<*>, continuation: Continuation<*>): Any? {
        // No check that the caller runs in the producer's own job; kotlinx's awaitClose throws
        // IllegalStateException then.
        @Suppress("UNCHECKED_CAST")
        return (suspend {
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    scope.channel.invokeOnClose { if (cont.isActive) cont.resume(Unit) }
                }
            } finally {
                block.invoke()
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
