// Stand-in for the Compose foundation Orientation.
package unnamed;

public enum Axis {
    Vertical,
    Horizontal
}
