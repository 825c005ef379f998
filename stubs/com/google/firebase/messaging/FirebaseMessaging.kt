// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: auto-init flag and the delayed background-sync scheduler.
package com.google.firebase.messaging

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class FirebaseMessaging(@JvmField val e: AutoInit) {
    class AutoInit(private val enabled: Boolean) {
        fun i() = enabled
    }

    companion object {
        private val scheduler = Executors.newSingleThreadScheduledExecutor()

        /** Runs a sync task after [delaySeconds]. */
        @JvmStatic
        fun b(task: Runnable, delaySeconds: Long) {
            scheduler.schedule(task, delaySeconds, TimeUnit.SECONDS)
        }
    }
}
