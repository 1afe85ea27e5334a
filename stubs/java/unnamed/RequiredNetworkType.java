// Stand-in for androidx.work.NetworkType, in the order its stored int follows.
package unnamed;

public enum RequiredNetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
