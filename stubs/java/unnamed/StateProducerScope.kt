// Stand-in for Compose's ProduceStateScopeImpl: the produceState scope, a MutableState over the caller's coroutine context.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class StateProducerScope(state: MutableValue<Any?>, override val coroutineContext: CoroutineContext) :
    CoroutineScope, MutableValue<Any?> by state
