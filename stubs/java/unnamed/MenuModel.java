// Stand-in for androidx.appcompat.view.menu.MenuBuilder: close(closeAllMenus).
package unnamed;

public interface MenuModel {
    void close(boolean closeAllMenus);
}
