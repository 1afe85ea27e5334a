// Stand-in for Compose ui's Offset (a pointer position), used only as a type.
package unnamed;

public interface PositionValue {
}
