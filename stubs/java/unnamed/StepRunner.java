// Stand-in for the runner CoroutineTask mode 3 hands its request to (origin not identified; explicit continuation).
package unnamed;

import kotlin.coroutines.Continuation;

public interface StepRunner {
    Object run(StepRequest request, Continuation<?> continuation);
}
