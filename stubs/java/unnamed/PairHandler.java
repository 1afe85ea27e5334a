// Stand-in for a Compose drag handler taking (scope, position, extra) with an explicit continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface PairHandler {
    Object handle(Object scope, PositionValue position, Object extra, Continuation<?> continuation);
}
