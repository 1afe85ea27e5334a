package unnamed;

import kotlin.jvm.functions.Function1;

/** SHELL (branch core only): replaced by the real file from pending/. */
public final class DispatchFunction implements Function1 {
    public DispatchFunction(Object receiver, int kind, Object payload) {
    }

    @Override
    public Object invoke(Object o) {
        throw new UnsupportedOperationException();
    }
}
