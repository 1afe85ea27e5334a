/*
 * Runs a two-argument block as a small step machine: the first resume starts the block with the
 * stored receiver and this continuation, the second returns the result it is given, and any later
 * resume fails.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BuilderCoroutine extends ContinuationImpl {
    public int label;
    public final Function2 block;
    public final Continuation receiver;

    public BuilderCoroutine(Continuation completion, CoroutineContext context, Function2 block, Continuation receiver) {
        super(completion, context);

        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                this.label = 1;
                // A failed incoming result is rethrown before the block starts.
                ResultChecks.throwOnFailure(result);

                Function2 function = this.block;

                function.getClass();

                // The block must take two arguments: the stored receiver and this continuation.
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 2);
                // If the block suspends, it later resumes this object with its result, which lands
                // in case 1.
                return function.invoke(this.receiver, this);
            case 1:
                this.label = 2;
                ResultChecks.throwOnFailure(result);
                return result;
            default:
                Checks.illegalState("This coroutine had already completed");
                return null;
        }
    }
}
