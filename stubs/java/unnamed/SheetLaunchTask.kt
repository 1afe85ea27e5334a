// Stand-in for Material3's sheet-collapse suspend lambda (partialExpand); the library's body is not reproduced.
package unnamed

import kotlin.coroutines.Continuation

class SheetLaunchTask(private val sheet: SheetStateHolder, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("SheetLaunchTask: library internal")
}
