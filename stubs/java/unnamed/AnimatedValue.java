// Stand-in for Compose's Animatable: the real one (over DpValue for the button elevation), its current value.
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TwoWayConverter;

public class AnimatedValue {
    public final Animatable real;
    public final AnimationState state;

    public AnimatedValue(Object initialValue, Object converter, Object visibilityThreshold, int mask) {
        real = new Animatable(initialValue, (TwoWayConverter) converter, visibilityThreshold, "Animatable");
        state = new AnimationState(real);
    }

    public Object currentValue() {
        return real.getValue();
    }
}
