// Stand-in for Compose's SnapshotMutableStateImpl under the renamed MutableValue: a real mutableStateOf, so that a change recomposes its readers.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SnapshotValue<T>(state: MutableState<T>) : MutableValue<T>, MutableState<T> by state {
    constructor(value: T) : this(mutableStateOf(value))
}

/** The decompiled Kotlin reads and writes the state through its Java accessors. */
fun <T> StateValue<T>.getValue(): T = value

fun <T> MutableValue<T>.setValue(value: T) {
    this.value = value
}
