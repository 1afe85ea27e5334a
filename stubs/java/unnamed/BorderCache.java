// Stand-in for Compose foundation's BorderCache: the reused border path, bitmap, canvas and draw scope.
package unnamed;

import android.graphics.Canvas;

public final class BorderCache {
    public PathWrapper borderPath;
    public BitmapImage imageBitmap;
    public Canvas canvas;
    public CanvasDrawScope drawScope;
}
