/*
 * Continuation frame for StateWaiter.await: on resume it stores the result, sets the top bit of
 * label and calls await again, passing itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendState extends ContinuationImpl {
    public Object flow;
    public int label;
    public Object result;
    public StateHandle stateHolder;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return StateWaiter.await(null, 0L, this);
    }

    public SuspendState(Continuation continuation) {
        super(continuation);
    }
}
