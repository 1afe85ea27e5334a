// Stand-in for the holder of the last lifecycle event a lifecycle-aware composable saw (lifecycle-runtime-compose).
package unnamed;

public final class LifecycleTracker {
    public LifecycleEvent lastEvent;
}
