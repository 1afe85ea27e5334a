// Stand-in for the library suspend lambda a text-input session runs in its scope (AndroidPlatformTextInputSession); its body is not reproduced.
package unnamed

import kotlin.coroutines.Continuation

class ScopeBlock(private val session: ViewCoroutineScope, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("ScopeBlock: library internal")
}
