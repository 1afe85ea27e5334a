// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback (the presenter's popup callback).
package unnamed;

public interface PopupCallback {
}
