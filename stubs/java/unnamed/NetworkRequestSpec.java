// Stand-in for androidx.work.impl.utils.NetworkRequestCompat: holds the framework NetworkRequest a constraint asks for, or null.
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestSpec {
    public final NetworkRequest networkRequest;

    public NetworkRequestSpec(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
