// Stand-in for the stdlib's internal raw-Result helpers (kotlin.ResultKt.createFailure, kotlin.Result.Failure) that Kotlin source cannot reach; used by ContinuationImpl.
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class ResultBridge {
    private ResultBridge() {
    }

    /** The raw failure value the stdlib hands to invokeSuspend for [exception]. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The exception inside a raw failure value, or null for a plain value. */
    public static Throwable exceptionOrNull(Object raw) {
        return raw instanceof Result.Failure ? ((Result.Failure) raw).exception : null;
    }
}
