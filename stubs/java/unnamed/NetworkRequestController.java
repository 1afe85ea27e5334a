// Stand-in for WorkManager's NetworkRequestConstraintController: the connectivity manager it watches and its timeout.
package unnamed;

import android.net.ConnectivityManager;

public class NetworkRequestController {
    public ConnectivityManager connectivityManager;
    /** How long to wait for a first network callback before reporting the constraint not met. */
    public long timeoutMs = 1000L;
}
