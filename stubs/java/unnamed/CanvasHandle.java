// Stand-in for Compose's Canvas as a draw scope hands it out (wrapping the platform canvas).
package unnamed;

import android.graphics.Canvas;

public final class CanvasHandle {
    public final Canvas nativeCanvas;

    public CanvasHandle(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }
}
