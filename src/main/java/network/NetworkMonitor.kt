/*
 * Reads connectivity state from the system ConnectivityManager and holds a producer block that
 * runs collectConnectivity with this monitor.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import tb.p_2

class NetworkMonitor(context: Context) {
    /**
     * The as? cast leaves this null when the service is missing or of another type; isConnected
     * then returns false, and the collector's register and unregister calls are skipped.
     */
    val connectivityManager =
        context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as? ConnectivityManager

    // Producer block that reports connectivity changes to its channel
    private val connectivityUpdates: suspend p_2.() -> Unit = { collectConnectivity(this@NetworkMonitor) }

    fun isConnected(): Boolean {
        val connectivityManager = connectivityManager ?: return false
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        // VPN counts as connected here, though the collector's request does not ask for VPN
        // transport.
        return capabilities?.hasTransport(
            NetworkCapabilities.TRANSPORT_WIFI
        ) == true || capabilities?.hasTransport(
            NetworkCapabilities.TRANSPORT_CELLULAR
        ) == true || capabilities?.hasTransport(
            NetworkCapabilities.TRANSPORT_ETHERNET
        ) == true || capabilities?.hasTransport(
            NetworkCapabilities.TRANSPORT_VPN
        ) == true
    }
}
