/*
 * Collects several flows concurrently and, once every flow has produced at least one value, passes
 * the latest value of each flow to combiner after every later batch of updates. Each flow runs in
 * its own coroutine on the given scope and sends index-tagged values into one shared channel,
 * while the calling coroutine drains that channel. When onFinished returns an array, results are
 * copied into it before combining.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class ParallelMergeCoroutine(
    private val tasks: Array<out Flow<Any?>>,
    private val onFinished: () -> Array<Any?>?,
    private val combiner: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val count = tasks.size
        if (count == 0) return
        val results = arrayOfNulls<Any>(count)
        results.fill(UNINITIALIZED, 0, count)
        val updates = Channel<IndexedValue<Any?>>(count)
        val pending = AtomicInteger(count)
        for (i in 0 until count) {
            scope.launch {
                try {
                    tasks[i].collect { value -> updates.send(IndexedValue(i, value)) }
                } finally {
                    // The last flow to finish, normally or by failure, closes the channel, which
                    // ends the receive loop below.
                    if (pending.decrementAndGet() == 0) updates.close()
                }
            }
        }
        // Slots still holding UNINITIALIZED have not produced a value yet; the epoch marks
        // which slots were already updated in the current batch of received values.
        val lastEpoch = ByteArray(count)
        var missing = count
        var epoch: Byte = 0
        while (true) {
            epoch++
            var update = updates.receiveCatching().getOrNull() ?: break
            while (true) {
                val index = update.index
                val previous = results[index]
                results[index] = update.value
                if (previous === UNINITIALIZED) missing--
                if (lastEpoch[index] == epoch) break
                lastEpoch[index] = epoch
                update = updates.tryReceive().getOrNull() ?: break
            }
            if (missing == 0) {
                val merged = onFinished()
                if (merged == null) {
                    combiner(collector, results)
                } else {
                    results.copyInto(merged)
                    combiner(collector, merged)
                }
            }
        }
    }
}
