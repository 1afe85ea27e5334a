// Stand-in for kotlinx's coroutineScope as renamed in the build (runInScope), and for the throw that follows a call that never returns.
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun runInScope(block: suspend (Any?) -> Any?): Any? = coroutineScope { block(this) }

fun raiseUnreachable(): Nothing = throw IllegalStateException("A call that never returns has returned")
