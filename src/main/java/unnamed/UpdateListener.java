/*
 * Observer called with a lifecycle owner and the lifecycle event that occurred.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface UpdateListener extends StateObserver {
    void onUpdate(LifecycleHost owner, Lifecycle.Event event);
}
