// Stand-in for a Compose no-op object (an indication/overscroll-like default, DefaultValueFactory kind 5).
package unnamed;

public final class NoOpValue {
    public static final NoOpValue INSTANCE = new NoOpValue();

    private NoOpValue() {
    }
}
