// Stand-in for Compose foundation's MagnifierNode as its lambdas read it: updateMagnifier (refresh), the container size, and the
// layout coordinates as a state.
package unnamed;

import androidx.compose.runtime.State;

public abstract class PositionNode {
    public long size;
    public State<?> coordinates;

    public abstract void refresh();
}
