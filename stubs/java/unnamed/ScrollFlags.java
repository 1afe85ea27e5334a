// Stand-in for the two snapshot flags of a Compose scroll/drag state (in progress, and pending), both starting at the given value.
package unnamed;

public final class ScrollFlags {
    public final MutableValue<Object> activeState;
    public final MutableValue<Object> pendingState;

    public ScrollFlags(Boolean initial) {
        this.activeState = new SnapshotValue<>(initial);
        this.pendingState = new SnapshotValue<>(initial);
    }
}
