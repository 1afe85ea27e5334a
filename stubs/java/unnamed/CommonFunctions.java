// Stand-in for kotlinx.coroutines' CoroutineContext combining (newCoroutineContext/foldCopies) as renamed in the build; and for
// foundation's rememberScrollState() and Modifier.verticalScroll(state), handed on to them.
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.CoroutineContext;

public final class CommonFunctions {
    private CommonFunctions() {
    }

    /** [context] with [added] on top (nothing added when null). */
    public static CoroutineContext combineContext(CoroutineContext context, ContextDispatcher added, boolean isNewCoroutine) {
        // isNewCoroutine is ignored and no copyable elements are folded, unlike kotlinx's
        // foldCopies.
        return added == null ? context : context.plus(added);
    }

    public static ScrollState rememberScrollState(UiComposer composer) {
        return ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
