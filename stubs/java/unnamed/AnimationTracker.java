// Stand-in for the Compose foundation AnchoredDraggableState: its offset and its settings (animation spec) as a state.
package unnamed;

public interface AnimationTracker {
    OffsetState getOffset();

    StateValue<?> getConfig();
}
