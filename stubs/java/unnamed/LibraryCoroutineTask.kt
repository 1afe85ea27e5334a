// Stand-in for R8-merged library suspend lambdas (kind 26 WorkManager's network-constraint timeout job, 10 ChannelFlow's collectTo, 21 collectAsState's `flow.collect { value = it }`).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class LibraryCoroutineTask(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Unit {
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    override suspend fun invoke(receiver: Any?) {
        // Only kinds 26, 10 and 21 have bodies here; any other kind throws.
        when (kind) {
            26 -> {
                val controller = first as NetworkRequestController
                delay(controller.timeoutMs)
                Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after ${controller.timeoutMs} ms")
                (second as ProducerCoroutine).trySend(ConstraintsNotMet(7))
            }
            10 -> (first as ChannelFlowSpec).collectTo(receiver as ProducerCoroutine)
            21 -> {
                val forwarder = ScopeForwarder(second as StateProducerScope, 0)
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> (first as ValueFlow).collect(forwarder, cont) }
            }
            else -> throw IllegalArgumentException("LibraryCoroutineTask kind $kind")
        }
    }
}
