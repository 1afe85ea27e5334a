// Stand-in for kotlinx.coroutines.CompletableDeferredImpl as renamed in the build: hands on to kotlinx's CompletableDeferred.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public class SimpleJob extends JobCore {
    private static final IncompleteState INCOMPLETE = new IncompleteState() {
    };

    /**
     * Set only by initParentJob, which kotlinx's class calls from its own constructor; until it
     * runs, getState reports incomplete and complete or await throw NullPointerException.
     */
    private CompletableDeferred<Object> deferred;

    /** [active] is JobSupport's initial-state flag; a CompletableDeferred starts active. */
    public SimpleJob(boolean active) {
    }

    @Override
    public void initParentJob(Job parent) {
        deferred = CompletableDeferredKt.CompletableDeferred(parent);
    }

    @Override
    public Object getState() {
        if (deferred == null || !deferred.isCompleted()) {
            return INCOMPLETE;
        }
        Throwable failure = deferred.getCompletionExceptionOrNull();
        return failure != null ? new FailedState(failure) : deferred.getCompleted();
    }

    @Override
    public boolean complete(Object value) {
        return deferred.complete(value);
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        return deferred.completeExceptionally(exception);
    }

    @Override
    public Object await(Continuation continuation) {
        return deferred.await(continuation);
    }
}
