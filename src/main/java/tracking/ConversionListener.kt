/*
 * Implements AppsFlyer's conversion listener by writing each callback's payload or error to the
 * debug log under the AppsFlyer tag, and doing nothing else.
 */
package tracking

import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener

/** AppsFlyer conversion and attribution callbacks, logged. */
class ConversionListener(private val context: Context) : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(data: Map<String, Any?>?) {
        // A null map or error prints as null.
        Log.d(TAG, "conversion data: $data")
    }

    override fun onConversionDataFail(error: String?) {
        Log.d(TAG, "conversion data failed: $error")
    }

    override fun onAppOpenAttribution(data: Map<String, String>?) {
        Log.d(TAG, "app open attribution: $data")
    }

    override fun onAttributionFailure(error: String?) {
        Log.d(TAG, "attribution failed: $error")
    }

    private companion object {
        /**
         * Log tag shared by all four callbacks.
         */
        const val TAG = "AppsFlyer"
    }
}
