// Stand-in for the coroutine context ZipCollector mode 0 runs its task in (withContext).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TaskContext extends CoroutineContext {
}
