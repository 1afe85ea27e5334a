// Stand-in for the holder of a Compose local whose default is DefaultValueFactory kind 16 (null).
package unnamed;

public final class ScrollLocals {
    public static final ComputedLocal local = new ComputedLocal(new DefaultValueFactory(16));

    private ScrollLocals() {
    }
}
