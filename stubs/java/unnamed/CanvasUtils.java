// Stand-in for Compose's Canvas.nativeCanvas.
package unnamed;

import android.graphics.Canvas;

public final class CanvasUtils {
    private CanvasUtils() {
    }

    public static Canvas nativeCanvas(CanvasHandle canvas) {
        return canvas.nativeCanvas;
    }
}
