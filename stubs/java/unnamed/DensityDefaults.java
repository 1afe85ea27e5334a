// Stand-in for Compose's default density object (DefaultValueFactory kind 24).
package unnamed;

public final class DensityDefaults {
    public static final DensityDefaults INSTANCE = new DensityDefaults();

    private DensityDefaults() {
    }
}
