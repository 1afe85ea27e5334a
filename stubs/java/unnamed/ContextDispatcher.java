// Stand-in for kotlinx.coroutines.CoroutineDispatcher (a context's ContinuationInterceptor) as renamed in the build.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public interface ContextDispatcher extends ContextElement, ContinuationInterceptor {
}
