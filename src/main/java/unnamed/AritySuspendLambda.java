package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AritySuspendLambda extends SuspendContinuationImpl implements FunctionWithArity {
    private final int arity;

    public AritySuspendLambda(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // A lambda not yet bound to a completion is rendered by its signature instead of the
        // default continuation text.
        if (getCompletion() == null) {
            LambdaRenderer.instance.getClass();
            return LambdaStrings.render(this);
        }

        return super.toString();
    }
}
