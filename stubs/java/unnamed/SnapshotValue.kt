// Stand-in for Compose's SnapshotMutableStateImpl: a MutableState over a real mutableStateOf, so that a change recomposes its readers.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SnapshotValue<T>(state: MutableState<T>) : MutableState<T> by state {
    constructor(value: T) : this(mutableStateOf(value))
}
