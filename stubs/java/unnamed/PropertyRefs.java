// Stand-in for the $$delegatedProperties table of the Compose semantics properties (index 11 is read).
package unnamed;

import kotlin.reflect.KProperty;

public final class PropertyRefs {
    /**
     * Every slot is null in this stub, unlike the generated table, which holds property
     * references.
     */
    public static final KProperty[] all = new KProperty[12];

    private PropertyRefs() {
    }
}
