// Stand-in for the CancellationException a finished Compose-scoped block cancels its owning scope with.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelCause extends CancellationException {
    public CancelCause() {
        super();
    }
}
