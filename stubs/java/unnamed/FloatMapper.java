// Stand-in for Compose's Easing (a float-to-float curve): map is its transform, so an implementation is a real Easing.
package unnamed;

import androidx.compose.animation.core.Easing;

public interface FloatMapper extends Easing {
    float map(float fraction);

    @Override
    default float transform(float fraction) {
        return map(fraction);
    }
}
