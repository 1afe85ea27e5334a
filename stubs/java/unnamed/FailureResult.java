// Stand-in for kotlin.Result.Failure (internal to the stdlib): the raw form of a failed result handed to invokeSuspend.
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
