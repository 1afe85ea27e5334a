package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Watches connectivity: whether the device is online, and who to tell when the network comes back. */
class AppStateHolder(context: Context) {
    @JvmField
    val connectivityManager: ConnectivityManager? = context.getSystemService(ConnectivityManager::class.java)

    /**
     * Read once at construction; a null manager counts as offline.
     */
    private val online = MutableStateFlow(connectivityManager?.activeNetwork != null)
    val isOnline: StateFlow<Boolean> = online.asStateFlow()

    /** Called each time a network becomes available. */
    @JvmField
    var networkListener: (() -> Any?)? = null

    @JvmField
    val networkCallback = NetworkWatcher(this)

    internal fun onNetworkChanged(available: Boolean) {
        // After a loss the device stays online if another network is still active, e.g. Wi-Fi lost
        // while mobile data stays.
        online.value = available || connectivityManager?.activeNetwork != null
        // The listener runs only when a network arrives, never on a loss.
        if (available) networkListener?.invoke()
    }
}

/** AppStateHolder's network callback. */
class NetworkWatcher(private val owner: AppStateHolder) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = owner.onNetworkChanged(true)

    override fun onLost(network: Network) = owner.onNetworkChanged(false)
}
