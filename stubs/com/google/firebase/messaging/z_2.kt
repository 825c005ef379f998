// Stand-in for FCM's wakeful-intent bookkeeping.
package com.google.firebase.messaging

import android.content.Intent

object z_2 {
    val pending = HashSet<Intent>()

    /** Marks the intent's work as finished. */
    @JvmStatic
    fun b(intent: Intent) { synchronized(pending) { pending.remove(intent) } }
}
