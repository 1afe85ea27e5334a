// Stand-in for WorkManager's SharedNetworkCallback unregister lambda (kind 28): drops the listener, and the shared callback with the last one.
package unnamed;

import android.net.ConnectivityManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnregisterAction implements Function0<Object> {
    private final Object listener;
    private final int kind;
    private final ConnectivityManager connectivityManager;

    public UnregisterAction(Object listener, int kind, ConnectivityManager connectivityManager) {
        this.listener = listener;
        this.kind = kind;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public Object invoke() {
        if (kind != 28) {
            throw new IllegalArgumentException("UnregisterAction kind " + kind);
        }
        synchronized (SharedNetworkCallback.lock) {
            SharedNetworkCallback.requests.remove(listener);
            if (SharedNetworkCallback.requests.isEmpty()) {
                Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister shared callback");
                connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.INSTANCE);
                SharedNetworkCallback.capabilities = null;
                SharedNetworkCallback.blocked = null;
                SharedNetworkCallback.initialized = false;
            }
        }
        return Unit.INSTANCE;
    }
}
