// Stand-in for WorkManager's SharedNetworkCallback (API 30+): one default-network callback whose state is handed to every registered request's listener.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class SharedNetworkCallback extends ConnectivityManager.NetworkCallback {
    public static final SharedNetworkCallback INSTANCE = new SharedNetworkCallback();
    public static final Object lock = new Object();
    /** Listener -> the request it waits on. */
    public static final LinkedHashMap<Function1<Object, Object>, NetworkRequest> requests = new LinkedHashMap<>();
    public static boolean initialized;
    public static Boolean blocked;
    public static NetworkCapabilities capabilities;

    private SharedNetworkCallback() {
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        synchronized (lock) {
            capabilities = networkCapabilities;
            initialized = true;
        }
        notifyAllListeners();
    }

    @Override
    public void onBlockedStatusChanged(Network network, boolean isBlocked) {
        synchronized (lock) {
            blocked = isBlocked;
        }
        notifyAllListeners();
    }

    @Override
    public void onLost(Network network) {
        ArrayList<Function1<Object, Object>> listeners;
        synchronized (lock) {
            capabilities = null;
            listeners = new ArrayList<>(requests.keySet());
        }
        for (Function1<Object, Object> listener : listeners) {
            listener.invoke(new ConstraintsNotMet(7));
        }
    }

    private static void notifyAllListeners() {
        ArrayList<Map.Entry<Function1<Object, Object>, NetworkRequest>> entries;
        NetworkCapabilities current;
        Boolean isBlocked;
        synchronized (lock) {
            entries = new ArrayList<>(requests.entrySet());
            current = capabilities;
            isBlocked = blocked;
        }
        if (current == null || isBlocked == null) {
            return;
        }
        for (Map.Entry<Function1<Object, Object>, NetworkRequest> entry : entries) {
            boolean met = !isBlocked && entry.getValue().canBeSatisfiedBy(current);
            entry.getKey().invoke(met ? ConstraintsMet.INSTANCE : new ConstraintsNotMet(7));
        }
    }
}
