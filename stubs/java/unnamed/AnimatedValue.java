// Stand-in for Compose's Animatable: the real one (over DpValue for the button elevation), its current value; and the converter,
// target and running flag the decompiled runAnimation (BoundedRunCoroutine) writes beside the real one.
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class AnimatedValue {
    public final Animatable real;
    public final AnimationState state;
    public final VectorConverter vectorConverter;
    public final MutableState<Object> targetState;
    public final MutableState<Object> runningState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public AnimatedValue(Object initialValue, Object converter, Object visibilityThreshold, int mask) {
        real = new Animatable(initialValue, (TwoWayConverter) converter, visibilityThreshold, "Animatable");
        state = new AnimationState(real);
        vectorConverter = new VectorConverter(((TwoWayConverter) converter).getConvertToVector());
        targetState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Animatable.endAnimation: the animation is no longer running. */
    public static void endAnimation(AnimatedValue value) {
        value.state.isRunning = false;
        value.runningState.setValue(Boolean.FALSE);
    }

    public Object currentValue() {
        return real.getValue();
    }
}
