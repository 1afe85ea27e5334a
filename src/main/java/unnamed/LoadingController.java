/*
 * Tracks whether loading is in progress through two boolean states, active and pending, and runs
 * one collection of the data source. isActive is true while either state is set, and reset clears
 * only the pending one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadingController {
    public final ScrollFlags stateHolder;
    public final DataSource dataSource;
    public JobRef job;

    public LoadingController(DataSource dataSource) {
        this.dataSource = dataSource;
        this.stateHolder = new ScrollFlags(Boolean.valueOf(false));
    }

    public final void reset() {
        this.stateHolder.pendingState.setValue(Boolean.valueOf(false));
    }

    public final boolean isActive() {
        ScrollFlags stateHolder = this.stateHolder;
        return (Boolean)stateHolder.activeState.getValue() || (Boolean)stateHolder.pendingState.getValue();
    }

    public final Object execute(InputPriority syncTrigger, Continuation continuation) {
        ResetCollector resetCollector = new ResetCollector(this, null, 1);
        CollectLambda collector = new CollectLambda(this, resetCollector, syncTrigger, null, 2);
        DataSource dataSource = this.dataSource;
        dataSource.getClass();
        Object result = CoroutineHelpers.coroutineScope(new CollectFlow(syncTrigger, dataSource, collector, null, 1), continuation);
        // The suspended marker is passed through so the caller suspends. Any other result means
        // the scope finished, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
