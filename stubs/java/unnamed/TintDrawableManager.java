// Stand-in for androidx.appcompat.widget.ResourceManagerInternal: its default tint mode.
package unnamed;

import android.graphics.PorterDuff;

public final class TintDrawableManager {
    public static final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;

    private TintDrawableManager() {
    }
}
