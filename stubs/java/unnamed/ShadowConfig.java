// Stand-in for a Compose configuration object created as a local's default (DefaultValueFactory kind 19).
package unnamed;

public final class ShadowConfig {
    public ShadowConfig() {
    }
}
