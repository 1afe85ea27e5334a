/*
 * A suspend lambda base that remembers its parameter count and renders itself through Reflection
 * when it has no completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class AritySuspendLambda extends SuspendContinuationImpl implements FunctionBase<Object> {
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
        // Only an instance built without a completion uses lambda rendering; others use the
        // continuation's own text.
        if (getCompletion() == null) {
            LambdaRenderer.instance.getClass();
            return Reflection.renderLambdaToString(this);
        }

        return super.toString();
    }
}
