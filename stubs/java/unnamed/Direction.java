// Stand-in for Compose's LayoutDirection (same constants, same order).
package unnamed;

public enum Direction {
    Ltr, Rtl
}
