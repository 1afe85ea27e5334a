// Stand-in for Compose's Shape: makes the outline (GenericOutline, RoundedOutline or RectangleOutline) for a packed size.
package unnamed;

public interface Shape {
    Object createOutline(long size, Object layoutDirection, Object density);
}
