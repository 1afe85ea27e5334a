// Stand-in for a renamed library helper facade: invalidates a Worker; kotlin's lazy(mode, initializer).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class Utils {
    private Utils() {
    }

    public static void invalidate(Worker worker) {
        worker.invalidate();
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
