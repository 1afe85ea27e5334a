// Stand-in for kotlinx.coroutines.CoroutineScope as renamed in the build (its coroutineContext read as getContext()).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias ScopeOwner = CoroutineScope

fun ScopeOwner.getContext(): CoroutineContext = coroutineContext
