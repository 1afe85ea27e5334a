// Stand-in for kotlinx.coroutines.AbstractCoroutine as renamed in the build: starts a block in its context through kotlinx's launch.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public abstract class BaseCoroutine {
    protected final CoroutineContext context;
    protected Job job;

    /** [active] is AbstractCoroutine's initial-state flag; the start mode alone decides it here. */
    protected BaseCoroutine(CoroutineContext context, boolean active) {
        this.context = context;
    }

    /** Starts [block] in this coroutine's context; the block's receiver is the running coroutine's scope. */
    public final void start(CoroutineStart start, Object receiver, Function2 block) {
        // Ignores receiver and launches a new job in GlobalScope, unlike AbstractCoroutine, which
        // starts itself.
        launchIn(GlobalScope.INSTANCE, start, block);
    }

    final void launchIn(CoroutineScope scope, CoroutineStart start, Function2 block) {
        job = BuildersKt.launch(scope, context, start, block);
    }
}
