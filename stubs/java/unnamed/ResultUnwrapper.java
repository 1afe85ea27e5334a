// Stand-in for kotlin.ResultKt.throwOnFailure as renamed in the build: rethrows the exception of a raw failed result.
package unnamed;

import kotlin.ResultKt;

public final class ResultUnwrapper {
    private ResultUnwrapper() {
    }

    public static void throwOnFailure(Object raw) {
        ResultKt.throwOnFailure(raw);
    }
}
