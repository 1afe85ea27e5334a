// Stand-in for kotlinx.coroutines' CoroutineContext combining (newCoroutineContext/foldCopies) as renamed in the build.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CommonFunctions {
    private CommonFunctions() {
    }

    /** [context] with [added] on top (nothing added when null). */
    public static CoroutineContext combineContext(CoroutineContext context, ContextDispatcher added, boolean isNewCoroutine) {
        return added == null ? context : context.plus(added);
    }
}
