// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler: Dispatchers.Default.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getDefault();

    private DefaultDispatcher() {
    }
}
