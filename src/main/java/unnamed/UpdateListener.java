package unnamed;

/**
 * Receives lifecycle events from a host.
 */
public interface UpdateListener extends StateObserver {
    void onUpdate(LifecycleHost owner, LifecycleEvent event);
}
