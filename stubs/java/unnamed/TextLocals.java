// Stand-in for the holder of a Compose local whose default is DefaultValueFactory kind 22 (null).
package unnamed;

public final class TextLocals {
    public static final LocalProvider local = new LocalProvider(new DefaultValueFactory(22));

    private TextLocals() {
    }
}
