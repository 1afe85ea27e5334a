// Stand-in for the attribute keys a ColumnWriter writes under.
package unnamed;

public enum Attribute {
    SIZE,
    WEIGHT
}
