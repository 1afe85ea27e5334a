// Stand-in for androidx.work.Constraints: the network part (required network request and type).
package unnamed;

import android.net.NetworkRequest;

public class NetworkConstraints {
    public NetworkType networkType = NetworkType.NOT_REQUIRED;
    public NetworkRequest requiredNetworkRequest;

    public NetworkRequest networkRequest() {
        return requiredNetworkRequest;
    }
}
