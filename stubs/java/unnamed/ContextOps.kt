// Stand-in for kotlin CoroutineContext.plus.
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextOps {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
