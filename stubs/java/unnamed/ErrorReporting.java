// Stand-in for Compose runtime's attachComposeStackTrace: adds the composition's stack to a failure. No composition trace is kept
// here, so the failure goes on unchanged.
package unnamed;

public final class ErrorReporting {
    private ErrorReporting() {
    }

    public static void attach(Throwable error, DeferredCall trace) {
    }
}
