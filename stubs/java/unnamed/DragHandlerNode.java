// Stand-in for Compose foundation's DraggableNode: the drag scope its handlers run in.
package unnamed;

public interface DragHandlerNode {
    Object getDragScope();
}
