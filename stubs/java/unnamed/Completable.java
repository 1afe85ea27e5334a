// Stand-in for kotlinx.coroutines.CompletableDeferred as the library code calls it.
package unnamed;

import java.util.concurrent.CancellationException;

public interface Completable {
    boolean complete(Object value);

    void cancel(CancellationException cause);
}
