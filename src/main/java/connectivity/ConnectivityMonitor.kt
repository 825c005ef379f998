package connectivity

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device is online; when it comes back online the [tracker]'s requests are flushed. */
class ConnectivityMonitor(@JvmField val tracker: Listener) {
    @JvmField
    var connected = false

    /** The requests to flush and the lock to hold while doing it. */
    class Listener(@JvmField val lock: Any, @JvmField val requests: Any)

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun isConnected(context: Context?): Boolean {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return true
            return try {
                manager.activeNetworkInfo?.isConnected == true
            } catch (e: RuntimeException) {
                true
            }
        }
    }
}
