// Stand-in for androidx.work.Constraints (its 9-argument constructor): the conditions a work spec waits for.
package unnamed;

import android.net.NetworkRequest;
import androidx.work.NetworkType;
import java.util.Set;

/**
 * Unlike androidx.work.Constraints, this stub has no equals or hashCode, so two separate instances
 * with the same fields compare unequal.
 */
public final class NetworkConstraints {
    public final NetworkRequestSpec requiredNetworkRequest;
    public final NetworkType requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set<?> contentUriTriggers;

    public NetworkConstraints(NetworkRequestSpec requiredNetworkRequest, NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set<?> contentUriTriggers) {
        this.requiredNetworkRequest = requiredNetworkRequest;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    /** Constraints.requiredNetworkRequest: the framework request, or null when none is set. */
    public NetworkRequest networkRequest() {
        return requiredNetworkRequest == null ? null : requiredNetworkRequest.networkRequest;
    }

    /** Constraints.requiredNetworkType. */
    public NetworkType getNetworkType() {
        return requiredNetworkType;
    }
}
