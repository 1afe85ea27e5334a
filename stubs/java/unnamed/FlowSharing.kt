// Stand-in for kotlinx stateIn: a flow shared as a state in a scope.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

object FlowSharing {
    @JvmStatic
    fun shareIn(flow: Flow<*>, scope: CoroutineScope, policy: SharingStarted, initial: Any?): StateFlow<Any?> =
        flow.stateIn(scope, policy, initial)
}
