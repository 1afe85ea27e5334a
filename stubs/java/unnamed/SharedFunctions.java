// Stand-in for kotlin.io.CloseableKt.closeFinally (the helper behind Closeable.use) as renamed in the build.
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class SharedFunctions {
    private SharedFunctions() {
    }

    /** Closes [closeable]; an exception from close is added to [cause] as suppressed when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
