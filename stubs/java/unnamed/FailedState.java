// Stand-in for kotlinx.coroutines.CompletedExceptionally (the state of a failed job) as renamed in the build.
package unnamed;

public class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
