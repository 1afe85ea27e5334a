// Stand-in for an empty-entry marker object as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class EmptyEntry {
    public EmptyEntry(int kind) {
    }
}
