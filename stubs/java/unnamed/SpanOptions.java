// Stand-in for Compose text's TextMotion as its saver restores it: linearity and subpixel text positioning.
package unnamed;

public final class SpanOptions {
    public final int linearity;
    public final boolean subpixelTextPositioning;

    public SpanOptions(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }
}
