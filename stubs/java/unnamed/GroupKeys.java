// Stand-in for Compose's reference group key as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class GroupKeys {
    public static final Object reference = new Object();

    private GroupKeys() {
    }
}
