// Stand-in for Kotlin's NoWhenBranchMatchedException throw helper, and for the unsupported() throw of an interceptor path R8 folded away.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    private Failures() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
