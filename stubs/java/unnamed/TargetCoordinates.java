// Stand-in for Compose ui's LayoutCoordinates of the child to bring into view: attached or not, and its own bounds.
package unnamed;

public interface TargetCoordinates {
    boolean isAttached();

    Bounds getBounds();
}
