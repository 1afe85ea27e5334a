// Stand-in for kotlin.Result.exceptionOrNull on a raw result: the failure's exception, else null.
package unnamed;

public final class ResultValues {
    private ResultValues() {
    }

    public static Throwable exceptionOrNull(Object result) {
        // Also unwraps FailureValue, which kotlin's exceptionOrNull does not.
        if (result instanceof FailureValue) {
            return ((FailureValue) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
