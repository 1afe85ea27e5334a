// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlow: its context, capacity, overflow and collectTo.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

abstract class ChannelFlowSpec(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val overflow: BufferOverflow,
) {
    /** Sends this flow's values into the producer's channel. */
    abstract suspend fun collectTo(scope: ProducerCoroutine)
}
