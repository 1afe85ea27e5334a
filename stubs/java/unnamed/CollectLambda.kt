// Stand-in for a library suspend lambda LoadingController.execute builds (a MutatorMutex scroll block; origin not identified, its body is not reproduced).
package unnamed

import kotlin.coroutines.Continuation

class CollectLambda(private val owner: LoadingController, private val reset: Any?, private val priority: InputPriority, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("CollectLambda: library internal")
}
