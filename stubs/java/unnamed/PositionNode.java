// Stand-in for Compose foundation's MagnifierNode as its lambdas read it: updateMagnifier (refresh), the container size, and the
// layout coordinates as a state.
package unnamed;

public abstract class PositionNode {
    public long size;
    public StateValue<?> coordinates;

    public abstract void refresh();
}
