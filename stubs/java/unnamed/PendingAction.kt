// Stand-in for the action run once a CounterGate's count is back to zero.
package unnamed

fun interface PendingAction {
    fun invoke()
}
