// Stand-in for Compose foundation's DefaultDraggableState: its isDragging state, its mutex and its drag scope.
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public abstract class DraggableState {
    public MutableValue<Object> isDragging;
    public Mutex mutex;
    public Object dragScope;
}
