// Stand-in for the holder of Compose's LocalInspectionMode, whose default is DefaultValueFactory kind 4 (false).
package unnamed;

public final class InspectionLocals {
    public static final ComputedLocal localInspectionMode = new ComputedLocal(new DefaultValueFactory(4));

    private InspectionLocals() {
    }
}
