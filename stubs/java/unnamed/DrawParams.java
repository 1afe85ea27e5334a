// Stand-in for Compose's CanvasDrawScope.DrawParams: density, layout direction, canvas and packed size.
package unnamed;

import android.graphics.Canvas;

public final class DrawParams {
    public Object density;
    public Object layoutDirection;
    public Canvas canvas;
    public long size;
}
