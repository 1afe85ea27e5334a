// Stand-in for Compose foundation's DefaultDraggableState: its isDragging state, its mutex and its drag scope.
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.sync.Mutex;

public abstract class DraggableState {
    public MutableState<Object> isDragging;
    public Mutex mutex;
    public Object dragScope;
}
