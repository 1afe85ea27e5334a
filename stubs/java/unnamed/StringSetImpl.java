// Stand-in for compose-ui's autofill ContentType implementation as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class StringSetImpl implements StringSet {
    public final java.util.Set items;

    public StringSetImpl(java.util.Set items) {
        this.items = items;
    }
}
