// Stand-in for Compose's SnapshotStateKt.mutableStateOf(value): an observable value holder, handed on to kotlinx MutableStateFlow.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static MutableStateFlow<Object> stateOf(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
