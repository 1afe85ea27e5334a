// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class InterceptorKeys {
    public static final CoroutineContext.Key<ContinuationInterceptor> KEY = ContinuationInterceptor.Key;

    private InterceptorKeys() {
    }
}
