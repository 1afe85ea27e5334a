/*
 * Thin static wrappers that build platform objects (CloseGuard, WindowInsetsAnimation and its
 * Bounds) or query process exit history, each handing its arguments straight to the platform
 * constructor or method.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.util.CloseGuard;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class ApiCompat {
    public static void doNothing() {
    }
    public static CloseGuard newCloseGuard() {
        return new CloseGuard();
    }
    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
    public static WindowInsetsAnimation newWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
    /**
     * A null package, pid 0 and limit 0 ask the platform for every recorded exit of the calling
     * app's processes, with no cap on the count.
     */
    public static List getHistoricalExitReasons(ActivityManager manager) {
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
