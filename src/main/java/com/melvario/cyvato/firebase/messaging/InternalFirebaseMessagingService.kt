package com.melvario.cyvato.firebase.messaging

import android.content.ContentValues.TAG
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService

class InternalFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * FCM calls this when it issues or rotates this device's registration token.
     */
    override fun onNewToken(token: String) {
        // The token itself is not logged, as it identifies this device for push delivery
        Log.d(TAG, "Refreshed token")
    }

}
