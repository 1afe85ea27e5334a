// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (suspendCancellableCoroutine's continuation); hands on to the real one.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableSuspension implements Continuation<Object> {
    private final CancellableContinuationImpl<Object> impl;

    public CancellableSuspension(int resumeMode, Continuation<?> delegate) {
        @SuppressWarnings("unchecked")
        Continuation<Object> target = (Continuation<Object>) delegate;
        this.impl = new CancellableContinuationImpl<>(target, resumeMode);
    }

    public void initCancellability() {
        impl.initCancellability();
    }

    /** COROUTINE_SUSPENDED until resumed; the value (or the thrown failure) once it has been. */
    public Object getResult() {
        return impl.getResult();
    }

    public boolean isActive() {
        return impl.isActive();
    }

    @Override
    public CoroutineContext getContext() {
        return impl.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        impl.resumeWith(result);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void invokeOnCancellation(Function1 handler) {
        impl.invokeOnCancellation(handler);
    }

    public boolean cancel(CancellationException cause) {
        return impl.cancel(cause);
    }
}
