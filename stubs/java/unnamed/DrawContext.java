// Stand-in for Compose's DrawContext of a CanvasDrawScope: transform, size and canvas of its draw params.
package unnamed;

import android.graphics.Canvas;

public final class DrawContext {
    private final DrawParams params;
    public final DrawTransform transform;

    public DrawContext(DrawParams params) {
        this.params = params;
        this.transform = new DrawTransform(params);
    }

    public long size() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }

    public Canvas canvas() {
        return params.canvas;
    }
}
