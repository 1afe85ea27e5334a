// Stand-in for a library suspend lambda LoadingController.execute builds (a MutatorMutex scroll block; origin not identified, its body is not reproduced).
package unnamed

import kotlin.coroutines.Continuation

class ResetCollector(private val owner: LoadingController, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("ResetCollector: library internal")
}
