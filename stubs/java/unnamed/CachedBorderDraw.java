// Stand-in for Compose foundation's border lambda that draws the cached border bitmap at the outline bounds (kept, not drawn: the UI stand-in draws nothing).
package unnamed;

import android.graphics.RectF;

import kotlin.jvm.internal.Ref;

public final class CachedBorderDraw {
    public final RectF bounds;
    public final Ref.ObjectRef<BitmapImage> bitmap;
    public final long bitmapSize;
    public final TintFilter tint;

    public CachedBorderDraw(RectF bounds, Ref.ObjectRef<BitmapImage> bitmap, long bitmapSize, TintFilter tint) {
        this.bounds = bounds;
        this.bitmap = bitmap;
        this.bitmapSize = bitmapSize;
        this.tint = tint;
    }
}
