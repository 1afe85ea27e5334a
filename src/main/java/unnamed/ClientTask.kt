package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The realtime client's merged suspend lambda: kind 14 runs its reconnect loop. The continuation
 * is the lambda's unused template slot.
 */
class ClientTask(
    private val client: RealtimeClient,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> client.reconnectLoop()
            else -> throw IllegalArgumentException("ClientTask kind $kind")
        }
    }
}
