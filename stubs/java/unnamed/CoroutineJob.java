// Stand-in for kotlinx.coroutines' Job as the Recomposer's shutdown uses it: cancel and invokeOnCompletion.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

public interface CoroutineJob {
    void cancel(CancellationException cause);

    Object invokeOnCompletion(Function1 handler);
}
