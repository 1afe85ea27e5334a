// Stand-in for a library suspend lambda LoadingController.execute builds (a MutatorMutex scroll block; origin not identified, its body is not reproduced).
package unnamed

import kotlin.coroutines.Continuation

class CollectFlow(private val priority: InputPriority, private val source: DataSource, private val block: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("CollectFlow: library internal")
}
