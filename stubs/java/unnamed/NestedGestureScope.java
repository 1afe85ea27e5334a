// Stand-in for a Compose pointer-input scope (AwaitPointerEventScope-like), used only as a type.
package unnamed;

public interface NestedGestureScope {
}
