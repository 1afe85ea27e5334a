// Stand-in for Compose's SemanticsProperties: holds a Unit-typed semantics key.
package unnamed;

public final class ColumnNames {
    public static final Object target = new Object();

    private ColumnNames() {
    }
}
