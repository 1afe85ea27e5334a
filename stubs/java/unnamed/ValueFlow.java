// Stand-in for kotlinx.coroutines.flow.Flow as called in the build: collect with an explicit continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueFlow {
    Object collect(Object collector, Continuation<?> continuation);
}
