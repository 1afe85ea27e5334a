// Stand-ins for the renamed kotlinx state-flow types: a read-only state and a writable one.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

typealias SharedState = StateFlow<Any?>

typealias MutableFlowState = MutableStateFlow<Any?>
