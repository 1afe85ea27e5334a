// Stand-in for androidx.appcompat.view.menu.MenuPopupHelper: the menu, anchor, gravity, presenter callback and popup a menu popup
// is shown with. Showing the popup (ListPopupWindow) is AppCompat's and is not reproduced, so popup stays null until one is set.
package unnamed;

import android.content.Context;
import android.view.View;

public class PopupHelper {
    public final Context context;
    public final MenuModel menu;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public View anchorView;
    public int dropDownGravity = 8388611;
    public PopupCallback presenterCallback;
    public MenuPopup popup;

    public PopupHelper(Context context, MenuModel menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    /** Called when the popup is dismissed: forgets the popup. */
    public void dismiss() {
        popup = null;
    }
}
