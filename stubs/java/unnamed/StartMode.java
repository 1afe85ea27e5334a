// Stand-in for kotlinx.coroutines.CoroutineStart as renamed in the build.
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public enum StartMode {
    ATOMIC(CoroutineStart.ATOMIC),
    UNDISPATCHED(CoroutineStart.UNDISPATCHED);

    public final CoroutineStart start;

    StartMode(CoroutineStart start) {
        this.start = start;
    }
}
