// Stand-in for Compose runtime's global snapshot (lock, current global snapshot's modified set, sendApplyNotifications).
package unnamed;

public final class GlobalSnapshots {
    public static final Object lock = new Object();
    public static final Snapshot current = new Snapshot();

    private GlobalSnapshots() {
    }

    /**
     * Always throws here, unlike Compose, which notifies apply observers.
     */
    public static void sendApplyNotifications() {
        throw new UnsupportedOperationException("Compose global snapshot apply notifications (no Compose runtime)");
    }

    /** The global snapshot: the set of state objects modified since the last apply (none without Compose). */
    public static final class Snapshot {
        public ModifiedSet modified;
    }

    public interface ModifiedSet {
        boolean hasItems();
    }
}
