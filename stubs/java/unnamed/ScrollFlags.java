// Stand-in for the two snapshot flags of a Compose scroll/drag state (in progress, and pending), both starting at the given value.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScrollFlags {
    public final MutableState<Object> activeState;
    public final MutableState<Object> pendingState;

    public ScrollFlags(Boolean initial) {
        this.activeState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.pendingState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
