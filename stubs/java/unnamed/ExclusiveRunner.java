// Stand-in for a Mutex/MutatorMutex-like runner: runs a suspend block exclusively.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ExclusiveRunner {
    Object runExclusive(Object block, Continuation<?> continuation);
}
