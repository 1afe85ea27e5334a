// Stand-in for kotlinx.coroutines calls made with an explicit continuation: withContext, and the first()/collectWhile operator whose frame is SourcedResumableCall.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class Coroutines {
    private Coroutines() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withTaskContext(TaskContext context, Object block, Continuation<?> continuation) {
        return BuildersKt.withContext(context, (Function2) block, (Continuation) continuation);
    }

    public static Object collectWithTarget(Object flow, Object target, Continuation<?> frame) {
        throw new UnsupportedOperationException("kotlinx flow first()/collectWhile: library internal");
    }
}
