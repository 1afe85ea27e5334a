// Stand-in for Compose's SemanticsProperties: holds a Unit-typed semantics key and the key MultiConverter kind 3 sets.
package unnamed;

public final class ColumnNames {
    public static final Object target = new Object();
    public static final SinkKey<Mode> PRIMARY = new SinkKey<>("PRIMARY");

    private ColumnNames() {
    }
}
