// Stand-in for the counter a CounterGate holds (an AtomicInteger-like count of pending work).
package unnamed

fun interface PendingCounter {
    fun get(): Int
}
