// Stand-in for kotlinx.coroutines' foldCopies(original, appended, isNewCoroutine): the two contexts combined.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextFolding {
    private ContextFolding() {
    }

    /**
     * isNewCoroutine is ignored and nothing is copied; the contexts are just added.
     */
    public static CoroutineContext foldContexts(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        return original.plus(appended);
    }
}
