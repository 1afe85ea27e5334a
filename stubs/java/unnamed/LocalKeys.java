// Stand-in for a Compose CompositionLocal read by a modifier node: the key of that local.
package unnamed;

public final class LocalKeys {
    public static final Object defaultKey = new Object();

    private LocalKeys() {
    }
}
