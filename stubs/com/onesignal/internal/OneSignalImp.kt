// Stand-in for OneSignal's SDK entry object: keeps the app id and the logged-in external id.
package com.onesignal.internal

import android.content.Context
import com.onesignal.common.services.IServiceProvider

class OneSignalImp : IServiceProvider {
    var appId: String? = null
        private set
    var externalId: String? = null
        private set
    var isInitialized = false
        private set

    fun initWithContext(context: Context, appId: String?): Boolean {
        if (appId != null) this.appId = appId
        isInitialized = true
        return true
    }

    fun login(externalId: String) {
        check(isInitialized) { "Must call 'initWithContext' before 'login'" }
        this.externalId = externalId
    }
}
