// Stand-in for a Compose pointer-input suspend handler taking one argument, with an explicit continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingHandler {
    Object invoke(Object argument, Continuation<?> continuation);
}
