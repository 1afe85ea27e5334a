package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The home screen's effects: 9 collects a button's interactions, 18 ticks the clock once a second
 * until the notify cooldown ends, 19 commits the pending completion once its undo delay is over.
 */
class LaunchedBlock(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> (first as InteractionSource).interactions.collect(DeliveryFlowCollector(1, second as InteractionList))
            18 -> {
                val now = first as MutableState<Any?>
                val until = (second as MutableState<Any?>).value as Long
                while (true) {
                    now.value = System.currentTimeMillis()
                    if (now.value as Long >= until) break
                    delay(1000)
                }
            }
            19 -> {
                val pending = first as MutableState<Any?>
                if (pending.value == null) return
                delay(UNDO_DELAY_MS)
                DeliveryScreens.confirmPending(pending, second as DeliveryViewModel)
            }
        }
    }

    companion object {
        /** How long a completion can be undone before it is committed. */
        const val UNDO_DELAY_MS = 5000L
    }
}
