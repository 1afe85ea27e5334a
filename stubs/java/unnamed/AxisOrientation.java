// Stand-in for Compose foundation's Orientation (same constants, same order).
package unnamed;

public enum AxisOrientation {
    Vertical,
    Horizontal
}
