// Stand-in for a Compose dimension-defaults holder read before a configuration default (DefaultValueFactory kind 8); its value is not known from the caller.
package unnamed;

public final class DimensionDefaults {
    public static final float baseSize = 0.0f;

    private DimensionDefaults() {
    }
}
