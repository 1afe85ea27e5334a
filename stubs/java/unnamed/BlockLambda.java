// Stand-in for an R8-merged no-argument lambda (kind 3: awaitClose's `{ tryUnregister() }`, which runs the wrapped function).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BlockLambda implements Function0<Object> {
    private final int kind;
    private final Function0<?> function;

    public BlockLambda(int kind, Function0<?> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalArgumentException("BlockLambda kind " + kind);
        }
        return function.invoke();
    }
}
