// Stand-in for Compose's ProduceStateScopeImpl: the produceState scope, a MutableState over the caller's coroutine context.
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class StateProducerScope(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
    CoroutineScope, MutableState<Any?> by state
