// Stand-in for compose-ui's Popup as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class PopupSupport {
    private PopupSupport() {
    }

    /**
     * Empty in this stub; Compose's Popup shows the content in a window.
     */
    public static void popup(PositionProvider provider, kotlin.jvm.functions.Function0 onDismiss, PopupOptions options, ComposableBlock content,
            UiComposer composer, int changed, int defaults) {
    }
}
