// Stand-in for kotlinx.coroutines.channels.BufferedChannel (internal): a real Channel, with its close(cause, cancel).
package unnamed

import kotlinx.coroutines.channels.Channel

class ChannelBuffer(@JvmField val inner: Channel<Any?>) : Channel<Any?> by inner {
    /** close(cause) when cancel is false; cancel(cause) otherwise. */
    fun close(cause: Throwable?, cancel: Boolean): Boolean {
        if (!cancel) return inner.close(cause)
        inner.cancel(cause as? java.util.concurrent.CancellationException ?: java.util.concurrent.CancellationException("Channel was cancelled").also { it.initCause(cause) })
        return true
    }
}
