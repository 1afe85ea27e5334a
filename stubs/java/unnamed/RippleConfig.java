// Stand-in for material3's RippleConfiguration, the default of LocalRippleConfiguration (DefaultValueFactory kind 14).
package unnamed;

public final class RippleConfig {
    public RippleConfig() {
    }
}
