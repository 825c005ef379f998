// Stand-in for Play Billing's activity that relays billing dialogs' results to s0.
package com.android.billingclient.api

import android.app.Activity
import android.os.ResultReceiver

class ProxyBillingActivity : Activity() {
    @JvmField var s0: ResultReceiver? = null
}
