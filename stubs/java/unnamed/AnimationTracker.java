// Stand-in for the Compose foundation AnchoredDraggableState.
package unnamed;

public interface AnimationTracker {
}
