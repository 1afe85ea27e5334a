// Stand-in for the Compose semantics value that MultiConverter kind 3 sets under ColumnNames.PRIMARY.
package unnamed;

public enum Mode {
    DEFAULT
}
