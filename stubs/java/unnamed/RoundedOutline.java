// Stand-in for Compose's Outline.Rounded: an outline given by a rounded rectangle.
package unnamed;

public final class RoundedOutline {
    public final RoundRect roundRect;

    public RoundedOutline(RoundRect roundRect) {
        this.roundRect = roundRect;
    }
}
