// Stand-in for Compose's LazyListState as its onScroll uses it.
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * layoutInfoState starts at null here, whereas LazyListState starts from an empty measure result.
 */
public abstract class ScrollableListState {
    public float pendingScroll;
    public boolean scrollStarted;
    public boolean reverseLayout;
    public LayoutSnapshot secondarySnapshot;
    public Remeasurement remeasurement;
    /** Holds the current LayoutSnapshot. */
    public final MutableStateFlow<Object> layoutInfoState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> scrollNotifier = StateFlowKt.MutableStateFlow(Unit.INSTANCE);

    public abstract boolean canScrollBackward();

    public abstract boolean canScrollForward();

    public abstract void applyLayout(LayoutSnapshot snapshot, boolean reverseLayout, boolean visibleItemsStayedTheSame);

    public abstract void notifyPrefetch(float delta, LayoutSnapshot snapshot);

    public abstract LayoutSnapshot currentLayout();
}
