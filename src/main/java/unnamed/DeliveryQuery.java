package unnamed;

import kotlin.jvm.functions.Function1;

/** SHELL (branch core only): replaced by the real file from pending/. */
public final class DeliveryQuery implements Function1 {
    public DeliveryQuery(String argument, int kind) {
    }

    @Override
    public Object invoke(Object o) {
        throw new UnsupportedOperationException();
    }
}
