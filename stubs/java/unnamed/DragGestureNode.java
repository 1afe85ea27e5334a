// Stand-in for Compose foundation's DraggableNode: onDragStopped (a suspend (CoroutineScope, Float) function) and its orientation.
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class DragGestureNode {
    public Function3<Object, Object, Object, Object> onDragStopped;
    public AxisOrientation orientation;
}
