// Stand-in for WorkManager's IndividualNetworkCallback (below API 30): one callback per request, reporting met/not met to its listener.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.functions.Function1;

public final class IndividualNetworkCallback extends ConnectivityManager.NetworkCallback {
    /** Read once before registering; R8 kept the class-initialisation read. */
    public static int counter;

    private final Function1<Object, Object> onState;

    public IndividualNetworkCallback(Function1<Object, Object> onState) {
        this.onState = onState;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback");
        onState.invoke(ConstraintsMet.INSTANCE);
    }

    @Override
    public void onLost(Network network) {
        Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController onLost callback");
        onState.invoke(new ConstraintsNotMet(7));
    }
}
