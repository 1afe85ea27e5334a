// Stand-in for androidx.appcompat.widget.AppCompatDrawableManager: the shared instance, its resource manager, and tintDrawable
// (a colour filter from the tint's list and mode for the drawable's state).
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintDefaults {
    private static TintDefaults instance;

    public final TintDrawableManager resourceManager = new TintDrawableManager();

    public static synchronized TintDefaults get() {
        if (instance == null) {
            instance = new TintDefaults();
        }
        return instance;
    }

    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        if (!tint.mHasTintList && !tint.mHasTintMode) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList list = tint.mHasTintList ? tint.mTintList : null;
        PorterDuff.Mode mode = tint.mHasTintMode ? tint.mTintMode : TintDrawableManager.defaultTintMode;
        // Unlike AppCompat, this stub does not call invalidateSelf after tinting on API 23 and
        // below.
        drawable.setColorFilter(list == null || mode == null ? null
                : ColorFilterCache.getFilter(list.getColorForState(state, Color.TRANSPARENT), mode));
    }
}
