// Stand-in for the static suspend function StateWaiter.await whose frame is SuspendState (origin not identified; its body is not reproduced).
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateWaiter {
    private StateWaiter() {
    }

    public static Object await(Object receiver, long packed, Continuation<?> frame) {
        throw new UnsupportedOperationException("StateWaiter.await: library internal");
    }
}
