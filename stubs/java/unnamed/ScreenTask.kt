// Stand-in for the suspend lambda a screen action launches (DeferredActionRunner kind 25): what it runs is not in the first commit,
// and no screen in the build launches it.
package unnamed

import kotlin.coroutines.Continuation

class ScreenTask(private val actions: ScreenActions, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("ScreenTask: its work is not in the first commit")
}
