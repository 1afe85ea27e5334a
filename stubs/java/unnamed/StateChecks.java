// Stand-in for the stdlib's "call to 'resume' before 'invoke' with coroutine" check: throws IllegalStateException.
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
