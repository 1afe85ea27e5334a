// Stand-in for compose-ui's PopupProperties as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class PopupOptions {
    /**
     * This stub drops focusable; PopupProperties keeps it.
     */
    public PopupOptions(boolean focusable) {
    }
}
