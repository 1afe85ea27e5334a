// Stand-in for the scope's CoroutineExceptionHandler (merged class; variant 0 logs the failure).
package unnamed

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ScopeElement(key: ErrorPolicy, private val variant: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("AppComponents", "uncaught in the app scope", exception)
    }
}
