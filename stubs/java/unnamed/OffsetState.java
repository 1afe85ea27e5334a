// Stand-in for the anchored-draggable offset state (a MutableFloatState) read as a float.
package unnamed;

public interface OffsetState {
    float floatValue();
}
