// Stand-in for the Compose foundation text toolbar's result, awaited while the toolbar is shown.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public class ResultSlot {
    public final CompletableDeferred<Object> result = CompletableDeferredKt.CompletableDeferred((Job) null);
}
