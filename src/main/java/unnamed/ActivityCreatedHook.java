/*
 * Registers each activity with ActivityRegistry once its created callback fires; the saved-state
 * bundle is never read.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedHook extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        int mode = ActivityTracking.mode;
        ActivityRegistry.register(activity);
    }
}
