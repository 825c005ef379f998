/*
 * Registers a callback for internet-capable Wi-Fi, cellular or Ethernet networks and reports
 * connectivity as booleans through i on the receiver. It first reports the monitor's current
 * state, then true whenever a network becomes available, and on a loss whether any tracked network
 * remains. The block passed to I_2.h unregisters the callback.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import rb.I_2
import tb.p_2

internal suspend fun p_2.collectConnectivity(monitor: NetworkMonitor) {
    val request =
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .build()

    val callback =
        object : ConnectivityManager.NetworkCallback() {
            // Holds every available network, so losing one of two still reports true.
            private val networks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                networks.add(network)
                this@collectConnectivity.i(true)
            }

            override fun onLost(network: Network) {
                networks.remove(network)
                this@collectConnectivity.i(networks.isNotEmpty())
            }
        }

    i(monitor.isConnected())
    monitor.connectivityManager?.registerNetworkCallback(request, callback)

    // Suspends until the channel closes, then drops the callback
    I_2.h(this) { monitor.connectivityManager?.unregisterNetworkCallback(callback) }
}
