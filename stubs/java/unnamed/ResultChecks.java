// Stand-in for kotlin.ResultKt.throwOnFailure: rethrows a raw failed result, FailureValue or kotlin.Result.Failure.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        // Unlike kotlin's throwOnFailure, this also rethrows a FailureValue's exception.
        if (result instanceof FailureValue) {
            ResultChecks.<RuntimeException>rethrow(((FailureValue) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
