// Stand-in for Compose foundation's ContentInViewNode.Request: its bounds provider and the caller's continuation.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewRequest {
    public final Function0<?> boundsProvider;
    public final CancellableSuspension continuation;

    public ViewRequest(Function0<?> boundsProvider, CancellableSuspension continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }
}
