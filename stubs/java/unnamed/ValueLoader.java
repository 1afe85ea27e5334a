// Stand-in for a suspend loader called with an explicit continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueLoader {
    Object load(Continuation<?> continuation);
}
