// Stand-in for kotlin's EmptyList as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class EmptyLists {
    public static final java.util.List empty = java.util.Collections.emptyList();

    private EmptyLists() {
    }
}
