package com.melvario.cyvato.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens the store's subscription management page for this app, then calls [onStarted]. */
class AccountLauncher {
    fun start(activity: Activity, onStarted: () -> Unit) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=${activity.packageName}"))
        )
        onStarted()
    }
}
