// Stand-in for Compose's DefaultShadowColor as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class ShadowColors {
    public static final long defaultColor = ColorValue.black;

    private ShadowColors() {
    }
}
