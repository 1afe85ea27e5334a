// Stand-in for the default drag settings object Compose foundation reads at drag stop (unused by its reader).
package unnamed;

public final class DragDefaults {
    public static final DragDefaults DEFAULT = new DragDefaults();

    private DragDefaults() {
    }
}
