// Stand-in for a group of merged suspend lambdas run by CoroutineLauncher.launch; kind 6 hands a status to a store.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LaunchBlock implements Function2<Object, Object, Object> {
    public final StatusValue status;
    public final StateStore store;
    public final int kind;

    public LaunchBlock(StatusValue status, StateStore store, Continuation<?> completion, int kind) {
        this.status = status;
        this.store = store;
        this.kind = kind;
    }

    /**
     * Always throws, where the library block hands the status on.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("LaunchBlock kind " + kind + ": the store call was not recovered");
    }
}
