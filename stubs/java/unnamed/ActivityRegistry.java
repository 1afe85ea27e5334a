// Stand-in for androidx.lifecycle.ReportFragment.injectIfNeededIn: hands on to it.
package unnamed;

import android.app.Activity;
import androidx.lifecycle.ReportFragment;

public final class ActivityRegistry {
    private ActivityRegistry() {
    }

    public static void register(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
