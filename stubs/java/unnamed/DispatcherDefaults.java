// Stand-in for kotlinx.coroutines.Dispatchers' default dispatcher field as renamed in the build.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherDefaults {
    public static final SchedulerDispatcher defaultDispatcher = new SchedulerDispatcher(Dispatchers.getDefault());

    private DispatcherDefaults() {
    }
}
