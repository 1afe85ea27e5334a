// Stand-in for androidx.appcompat.view.menu.MenuPopup: the shown popup, given the presenter callback.
package unnamed;

public interface MenuPopup {
    void setCallback(PopupCallback callback);
}
