// Stand-in for kotlinx.coroutines' launch$default, delay and withContext, called with an explicit continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** A null context or start means the default, as the mask of launch$default says. block is a suspend (receiver) -> Any? function. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        // The mask is unread, so a non-null argument under a set bit is used, unlike
        // launch$default.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, (Function2) block);
    }

    public static Object delay(long timeMillis, Continuation<?> continuation) {
        @SuppressWarnings("unchecked")
        Continuation<? super kotlin.Unit> cont = (Continuation<? super kotlin.Unit>) continuation;
        return DelayKt.delay(timeMillis, cont);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContext(CoroutineContext context, Object block, Continuation<?> continuation) {
        return BuildersKt.withContext(context, (Function2) block, (Continuation) continuation);
    }
}
