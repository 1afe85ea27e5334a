// Stand-in for the kotlinx Job a clickable's press waits on (join, explicit continuation).
package unnamed;

import kotlin.coroutines.Continuation;

public interface PendingJob {
    Object awaitCompletion(Continuation<?> continuation);
}
