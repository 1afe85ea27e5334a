// Stand-in for kotlinx CoroutineExceptionHandler.Key (its companion), the key ScopeElement is filed under.
package unnamed;

public final class ErrorPolicy {
    public static final ErrorPolicy DEFAULT = new ErrorPolicy();

    private ErrorPolicy() {
    }
}
