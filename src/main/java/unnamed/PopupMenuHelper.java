/*
 * Popup for a menu presenter in two kinds: kind 1 shows the presenter's whole menu, and kind 0
 * shows a submenu anchored to the overflow button or, without one, to the menu view. Both route
 * item callbacks through the presenter's popupCallback, including into a popup that already
 * exists. Dismissal clears the presenter's matching popup reference before the base dismiss runs,
 * and kind 1 also closes the presenter's menu.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class PopupMenuHelper extends PopupHelper {
    public final MenuPresenter owner;
    public final int kind;

    public PopupMenuHelper(MenuPresenter owner, Context context, MenuModel menu, View triggerAnchor) {
        super(context, menu, triggerAnchor, true, 2130968607, 0);
        this.kind = 1;
        this.owner = owner;
        dropDownGravity = 8388613;
        PopupCallback itemClickListener = owner.popupCallback;
        presenterCallback = itemClickListener;
        MenuPopup popupWindow = popup;
        if (popupWindow != null) popupWindow.setCallback(itemClickListener);
    }

    public PopupMenuHelper(MenuPresenter owner, Context context, SubMenuModel subMenu, View triggerAnchor) {
        super(context, subMenu, triggerAnchor, false, 2130968607, 0);
        this.kind = 0;
        this.owner = owner;
        // When flag bit 32 on the submenu's item is clear, the anchor is replaced; with the bit
        // set, the anchor passed in is kept.
        if ((subMenu.item.flags & 32) != 32) {
            View anchor = owner.overflowButton;
            anchorView = anchor == null ? (View) owner.menuView : anchor;
        }
        PopupCallback itemClickListener = owner.popupCallback;
        presenterCallback = itemClickListener;
        MenuPopup popupWindow = popup;
        if (popupWindow != null) popupWindow.setCallback(itemClickListener);
    }

    @Override
    public final void dismiss() {
        switch (kind) {
            case 0: {
                owner.actionButtonPopup = null;
                super.dismiss();
                return;
            }
            default: {
                MenuModel menu = owner.menu;
                if (menu != null) menu.close(true);
                owner.overflowPopup = null;
                super.dismiss();
                return;
            }
        }
    }
}
