// Stand-in for the holder of the last lifecycle event a lifecycle-aware composable saw (lifecycle-runtime-compose).
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleTracker {
    public Lifecycle.Event lastEvent;
}
