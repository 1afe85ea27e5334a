// Stand-in for the $$delegatedProperties table of the Compose semantics properties (index 11 is read).
package unnamed;

public final class PropertyRefs {
    public static final PropertyRef[] all = new PropertyRef[12];

    private PropertyRefs() {
    }
}
