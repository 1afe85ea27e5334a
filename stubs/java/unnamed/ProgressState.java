// Stand-in for a Compose track state: a value and the rule that fits a track size into it.
package unnamed;

import androidx.compose.runtime.MutableState;

public abstract class ProgressState {
    public MutableState<Float> value;

    public abstract float coerce(float trackSize);
}
