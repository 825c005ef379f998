// Stand-in for FCM's FirebaseMessagingService.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onNewToken(token: String) {}

    /**
     * Binding gives null in this stub, unlike FCM's FirebaseMessagingService, which returns a
     * binder for delivering messages within the app.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
