// Stand-in for Compose foundation's ScrollableState: stopScroll (explicit continuation) and isScrollInProgress.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScrollController {
    Object stopScroll(InputPriority priority, Continuation<?> continuation);

    boolean isScrolling();
}
