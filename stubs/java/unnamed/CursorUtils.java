// Stand-in for Compose's SnapshotStateKt.mutableStateOf(value): an observable value holder, handed on to kotlinx MutableStateFlow;
// and for the runtime's updateChangedFlags, which a restart lambda applies to its changed bits.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static MutableStateFlow<Object> stateOf(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
