// Stand-in for Room's performSuspending inner lambdas (internalPerform on a pooled connection); the library's own body is not reproduced.
package unnamed

import kotlin.coroutines.Continuation

class ToggleTask(
    private val readOnly: Boolean,
    private val inTransaction: Boolean,
    private val db: ToggleController,
    completion: Continuation<*>?,
    private val block: Function1<*, *>,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    /**
     * Always throws; Room runs the block here.
     */
    override suspend fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("Room internalPerform: library internal")
}
