// Stand-in for a suspend (scope, argument) action called with an explicit continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScopedAction {
    Object invoke(Object scope, ActionArgument argument, Continuation<?> continuation);
}
