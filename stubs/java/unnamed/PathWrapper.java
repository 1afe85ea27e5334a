// Stand-in for Compose's AndroidPath: wraps an android.graphics.Path (reset, op, bounds, addRoundRect).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public final Path path;
    public RectF rect;

    public PathWrapper(Path path) {
        this.path = path;
    }

    public void reset() {
        path.reset();
    }

    /** Operation is a Compose PathOperation value: 0 Difference, 1 Intersect, 2 Union, 3 Xor, 4 ReverseDifference. */
    public boolean op(PathWrapper first, PathWrapper second, int operation) {
        // Maps by ordinal, so a value outside 0..4 throws here, where Compose falls back to XOR.
        return path.op(first.path, second.path, Path.Op.values()[operation]);
    }

    public RectF bounds() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return bounds;
    }

    /** Corner radii are packed CornerRadius values (x high, y low). */
    public static void addRoundRect(PathWrapper target, RoundRect roundRect) {
        if (target.rect == null) {
            target.rect = new RectF();
        }
        target.rect.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        long[] corners = {roundRect.topLeftRadius, roundRect.topRightRadius, roundRect.bottomRightRadius, roundRect.bottomLeftRadius};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        target.path.addRoundRect(target.rect, radii, Path.Direction.CCW);
    }
}
