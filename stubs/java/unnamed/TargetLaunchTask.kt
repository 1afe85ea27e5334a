// Stand-in for a Material3 semantics action's suspend lambda (scope.launch { target.op() }); the library's body is not reproduced.
package unnamed

import kotlin.coroutines.Continuation

class TargetLaunchTask(private val target: LaunchTarget, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("TargetLaunchTask: library internal")
}
