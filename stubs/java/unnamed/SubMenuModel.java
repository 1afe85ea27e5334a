// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder: its item (a MenuItemImpl with its flags; 32 is IS_ACTION).
package unnamed;

public abstract class SubMenuModel implements MenuModel {
    public Item item;

    public static final class Item {
        public int flags;
    }
}
