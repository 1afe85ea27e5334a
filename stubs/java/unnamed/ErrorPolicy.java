// Stand-in for kotlinx CoroutineExceptionHandler.Key (its companion).
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorPolicy {
    public static final CoroutineExceptionHandler.Key DEFAULT = CoroutineExceptionHandler.Key;

    private ErrorPolicy() {
    }
}
