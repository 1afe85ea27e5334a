// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29: the platform WindowInsets.Builder it fills (target).
package unnamed;

import android.view.WindowInsets;

public abstract class NotifierBase {
    public final WindowInsets.Builder target;

    public NotifierBase() {
        this.target = new WindowInsets.Builder();
    }

    public NotifierBase(EventSource source) {
        WindowInsets insets = source.toPlatform();
        this.target = insets != null ? new WindowInsets.Builder(insets) : new WindowInsets.Builder();
    }

    /** setInsets(typeMask, insets). */
    public abstract void onEvent(int status, EventData data);
}
