// Stand-in for Compose foundation's rounded-rectangle border lambda (kept, not drawn: the UI stand-in draws nothing).
package unnamed;

public final class RoundRectBorderDraw {
    public final boolean fillArea;
    public final SolidColor brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long size;
    public final StrokeStyle stroke;

    public RoundRectBorderDraw(boolean fillArea, SolidColor brush, long cornerRadius, float halfStroke,
            float strokeWidth, long topLeft, long size, StrokeStyle stroke) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.size = size;
        this.stroke = stroke;
    }
}
