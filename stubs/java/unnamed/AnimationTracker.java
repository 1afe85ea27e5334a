// Stand-in for the Compose foundation AnchoredDraggableState: its offset and its settings (animation spec) as a state.
package unnamed;

import androidx.compose.runtime.State;

public interface AnimationTracker {
    OffsetState getOffset();

    State<?> getConfig();
}
