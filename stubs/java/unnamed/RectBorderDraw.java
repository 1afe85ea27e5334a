// Stand-in for Compose foundation's rectangle border lambda (kept, not drawn: the UI stand-in draws nothing).
package unnamed;

public final class RectBorderDraw {
    public final SolidColor brush;
    public final long topLeft;
    public final long size;
    public final DrawStyle style;

    public RectBorderDraw(SolidColor brush, long topLeft, long size, DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }
}
