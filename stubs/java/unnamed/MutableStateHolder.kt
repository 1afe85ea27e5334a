// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (a MutableStateFlow) with its updateState(expected, new).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

typealias MutableStateHolder = MutableStateFlow<Any?>

/** A null expected value sets the value; otherwise compareAndSet(expected, new). */
fun MutableStateHolder.updateState(expected: Any?, newValue: Any?): Boolean =
    if (expected == null) {
        value = newValue
        true
    } else {
        compareAndSet(expected, newValue)
    }
