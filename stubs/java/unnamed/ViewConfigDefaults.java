// Stand-in for Compose's default view-configuration object (DefaultValueFactory kind 23).
package unnamed;

public final class ViewConfigDefaults {
    public static final ViewConfigDefaults INSTANCE = new ViewConfigDefaults();

    private ViewConfigDefaults() {
    }
}
