// Stand-in for an R8-merged no-argument lambda (kind 3: `{ holder.value }`, a snapshotFlow source).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateReader implements Function0<Object> {
    private final StateHolder holder;
    private final int kind;

    public StateReader(StateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalArgumentException("StateReader kind " + kind);
        }
        return holder.getValue();
    }
}
