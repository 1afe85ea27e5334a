// Stand-in for Material3's SheetValue (same constants, same order).
package unnamed;

public enum SheetPosition {
    Hidden, Expanded, PartiallyExpanded
}
