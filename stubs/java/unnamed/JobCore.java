// Stand-in for kotlinx.coroutines.JobSupport as renamed in the build: a job whose state is read and awaited.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public abstract class JobCore {
    /** An IncompleteState while running; then a FailedState or the value. */
    public abstract Object getState();

    public abstract void initParentJob(Job parent);

    public abstract boolean complete(Object value);

    public abstract boolean completeExceptionally(Throwable exception);

    /** Suspends until the job completes; its value, or its failure thrown. */
    public abstract Object await(Continuation continuation);
}
