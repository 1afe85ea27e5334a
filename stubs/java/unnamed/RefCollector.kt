// Stand-in for the kotlinx flow terminal operator (a reduce/fold over a Ref) whose continuation frame is ResumableCall; its body is the library's own and is not reproduced.
package unnamed

import kotlin.coroutines.Continuation

object RefCollector {
    @JvmStatic
    fun collect(flow: Any?, ref: Any?, frame: Continuation<*>): Any? =
        throw UnsupportedOperationException("kotlinx flow terminal operator: library internal")
}
