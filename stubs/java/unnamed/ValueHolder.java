// Stand-in for a Compose/Material3 host-state item whose result is awaited while it is shown.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public class ValueHolder {
    public final CompletableDeferred<Object> result = CompletableDeferredKt.CompletableDeferred((Job) null);
}
