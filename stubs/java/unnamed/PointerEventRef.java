// Stand-in for Compose ui's PointerEvent, used only as a type.
package unnamed;

public interface PointerEventRef {
}
