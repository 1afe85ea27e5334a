// Stand-in for Material 3's motion easing tokens: the emphasized-decelerate curve.
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

public final class Easings {
    public static final Easing DEFAULT = new CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f);

    private Easings() {
    }
}
