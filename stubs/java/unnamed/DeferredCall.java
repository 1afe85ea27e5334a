// Stand-in for the lambda that builds a compose stack trace for a failed operation (its arguments, kept).
package unnamed;

public final class DeferredCall {
    public final OpTrace trace;
    public final RememberManager listener;
    public final ErrorHandler handler;
    public final int kind;

    public DeferredCall(OpTrace trace, RememberManager listener, ErrorHandler handler, int kind) {
        this.trace = trace;
        this.listener = listener;
        this.handler = handler;
        this.kind = kind;
    }
}
