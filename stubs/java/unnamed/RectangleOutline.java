// Stand-in for Compose's Outline.Rectangle: an outline that is the whole rectangle.
package unnamed;

public final class RectangleOutline {
}
