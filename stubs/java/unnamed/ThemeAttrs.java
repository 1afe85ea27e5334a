// Stand-in for androidx.appcompat.widget.ThemeUtils: state sets and theme colour lookups; checkAppCompatTheme.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;

public final class ThemeAttrs {
    /** The disabled state set (AppCompat's DISABLED_STATE_SET). */
    public static final int[] stateDisabled = {-android.R.attr.state_enabled};
    public static final int[] stateChecked = {android.R.attr.state_checked};
    public static final int[] stateDefault = new int[0];
    public static final int[] statePressed = {android.R.attr.state_pressed};
    public static final int[] stateFocused = {android.R.attr.state_focused};

    private ThemeAttrs() {
    }

    public static ColorStateList colorStateAttr(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        try {
            return values.hasValue(0) ? values.getColorStateList(0) : null;
        } finally {
            values.recycle();
        }
    }

    public static int intAttr(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        try {
            return values.getColor(0, 0);
        } finally {
            values.recycle();
        }
    }

    /** The attribute's colour at the theme's disabled alpha. */
    public static int colorAttr(Context context, int attr) {
        ColorStateList list = colorStateAttr(context, attr);
        if (list != null && list.isStateful()) {
            return list.getColorForState(stateDisabled, list.getDefaultColor());
        }
        TypedValue alpha = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, alpha, true);
        int color = intAttr(context, attr);
        int a = Math.round(android.graphics.Color.alpha(color) * alpha.getFloat());
        return (color & 0x00ffffff) | (a << 24);
    }

    /** AppCompat checks that the view's theme is an AppCompat one; no AppCompat theme is in this build, so there is nothing to check against. */
    public static void checkTheme(View view, Context context) {
    }
}
