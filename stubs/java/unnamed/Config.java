// Stand-in for a library holder of a static configuration value.
package unnamed;

public final class Config {
    public static int value;

    private Config() {
    }
}
