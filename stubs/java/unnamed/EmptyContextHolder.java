// Stand-in for kotlin.coroutines.EmptyCoroutineContext.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContextHolder {
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

    private EmptyContextHolder() {
    }
}
