// Stand-in for androidx.appcompat.widget.ActionMenuPresenter: the parts its overflow and action-button popups read and clear.
package unnamed;

import android.view.View;

public class MenuPresenter {
    public PopupCallback popupCallback;
    public View overflowButton;
    public Object menuView;
    public MenuModel menu;
    public PopupMenuHelper actionButtonPopup;
    public PopupMenuHelper overflowPopup;
}
