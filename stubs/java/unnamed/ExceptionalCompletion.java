// Stand-in for kotlinx.coroutines.CompletedExceptionally: the cause a job completed with, and whether it was handled.
package unnamed;

public final class ExceptionalCompletion {
    public final Throwable cause;
    public final boolean handled;

    public ExceptionalCompletion(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
