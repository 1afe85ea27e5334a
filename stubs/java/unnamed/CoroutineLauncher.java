// Stand-in for kotlinx.coroutines.BuildersKt (launch$default, runBlocking) as renamed in the build.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** launch with defaults: a null [context] or [start] (bits of [defaults]) means the default. */
    public static LaunchedCoroutine launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        LaunchedCoroutine coroutine = new LaunchedCoroutine(context == null ? EmptyCoroutineContext.INSTANCE : context, true);
        coroutine.launchIn(scope, start == null ? CoroutineStart.DEFAULT : start, block);
        return coroutine;
    }

    /** runBlocking on [dispatcher] (none: an event loop on this thread). */
    public static Object joinBlocking(ContextDispatcher dispatcher, Function2 block) throws InterruptedException {
        CoroutineContext context = dispatcher != null ? (CoroutineContext) dispatcher : EmptyCoroutineContext.INSTANCE;
        return BuildersKt.runBlocking(context, block);
    }
}
