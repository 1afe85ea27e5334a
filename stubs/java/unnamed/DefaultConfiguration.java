// Stand-in for a Compose configuration object returned as a local's default (DefaultValueFactory kind 8).
package unnamed;

public final class DefaultConfiguration {
    public static final DefaultConfiguration INSTANCE = new DefaultConfiguration();

    private DefaultConfiguration() {
    }
}
