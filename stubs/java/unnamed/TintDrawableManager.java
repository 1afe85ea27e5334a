// Stand-in for androidx.appcompat.widget.ResourceManagerInternal: its default tint mode, and the tint list of a drawable resource
// (AppCompat's own widget drawables have one; the app ships none of those, so there is none).
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintDrawableManager {
    public static final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;

    public ColorStateList getTintList(Context context, int resId) {
        return null;
    }
}
