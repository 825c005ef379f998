// Stand-in for AppsFlyer's conversion-data callback interface.
package com.appsflyer

/**
 * Methods have empty defaults here; AppsFlyer's are abstract.
 */
interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(data: Map<String, Any?>?) {}
    fun onConversionDataFail(error: String?) {}
    fun onAppOpenAttribution(data: Map<String, String>?) {}
    fun onAttributionFailure(error: String?) {}
}
