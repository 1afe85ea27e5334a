// Stand-in for kotlinx.coroutines helpers (CoroutineScope.cancel, coroutineScope, Channel(...)) and Intrinsics.areEqual.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object coroutineScope(Object block, Continuation<?> continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, (Continuation) continuation);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Channel(capacity, onBufferOverflow); mask 4 leaves onUndeliveredElement at its default. */
    public static ChannelBuffer createChannel(int capacity, int mask, BufferOverflow overflow) {
        // Unlike kotlinx's Channel defaults, bit 1 of mask is ignored here: capacity is used as
        // passed, not replaced by RENDEZVOUS (0).
        return new ChannelBuffer(ChannelKt.Channel(capacity, (mask & 2) != 0 ? BufferOverflow.SUSPEND : overflow, null));
    }
}
