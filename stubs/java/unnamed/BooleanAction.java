// Stand-in for merged Compose semantics action lambdas; kind 1 runs the click handler and reports it handled.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanAction implements Function0<Boolean> {
    public final int kind;
    public final Function0<?> action;

    public BooleanAction(int kind, Function0<?> action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Boolean invoke() {
        if (kind != 1) {
            throw new UnsupportedOperationException("BooleanAction kind " + kind);
        }
        action.invoke();
        return Boolean.TRUE;
    }
}
