/*
 * Holds the saved state of one resumable call of owner.perform. invokeSuspend stores the delivered
 * result, sets the sign bit of label while keeping its low bits, and calls perform again with this
 * holder so it can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultHolder extends ContinuationImpl {
    public int label;
    public Object savedValue;
    public Object result;
    public final SuspendOwner owner;

    public SuspendResultHolder(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
