// Stand-in for Compose foundation's DragScope, used only as a type.
package unnamed;

public interface GestureScope {
}
