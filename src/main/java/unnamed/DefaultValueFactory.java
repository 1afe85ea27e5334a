package unnamed;

import kotlin.jvm.functions.Function0;

/** SHELL (branch core only): replaced by the real file from pending/. */
public final class DefaultValueFactory implements Function0 {
    public DefaultValueFactory(int kind) {
    }

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
