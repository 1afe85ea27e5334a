// Stand-in for compose-ui's owner-to-View lookup as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static Object viewOf(Object owner) {
        return owner;
    }
}
