// Stand-in for WorkManager's IndividualNetworkCallback unregister lambda (kind 12): unregisters the callback if it was registered.
package unnamed;

import android.net.ConnectivityManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class CleanupLambda implements Function0<Object> {
    private final Ref.BooleanRef flag;
    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback callback;
    private final int kind;

    public CleanupLambda(Ref.BooleanRef flag, ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback callback, int kind) {
        this.flag = flag;
        this.connectivityManager = connectivityManager;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 12) {
            throw new IllegalArgumentException("CleanupLambda kind " + kind);
        }
        if (flag.element) {
            Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister callback");
            connectivityManager.unregisterNetworkCallback(callback);
        }
        return Unit.INSTANCE;
    }
}
