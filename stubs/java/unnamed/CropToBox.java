// Stand-in for the Compose call that stores a fitted track size in a state.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class CropToBox {
    private CropToBox() {
    }

    public static void apply(MutableState<Float> target, float value) {
        target.setValue(value);
    }
}
