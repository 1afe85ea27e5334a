// Stand-in for the owner of the SuspendResultHolder frame (origin not identified): perform re-enters it with the frame.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object perform(Object value, Continuation<?> frame);
}
