// Stand-in for kotlinx.coroutines.channels.ProducerCoroutine (private in kotlinx): runs a producer block over a channel and closes the channel when the block ends.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProducerCoroutine(parentContext: CoroutineContext, @JvmField val channel: ChannelBuffer) : CoroutineScope {
    private val job = Job(parentContext[Job])

    override val coroutineContext: CoroutineContext = parentContext + job

    fun trySend(element: Any?): Boolean = channel.trySend(element).isSuccess

    /** Runs block(receiver) as this producer's coroutine; its end (or failure) closes the channel. */
    fun start(start: CoroutineStart, receiver: Any?, block: Any?) {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend (Any?) -> Any?
        launch(start = start) {
            try {
                body(receiver)
                channel.close(null, false)
            } catch (e: Throwable) {
                channel.close(e, false)
                throw e
            }
        }.invokeOnCompletion { job.complete() }
    }
}
