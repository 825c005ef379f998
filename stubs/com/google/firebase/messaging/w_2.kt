// Stand-in for FCM's topic subscriber: pending topic operations and the sync-running flag.
package com.google.firebase.messaging

import java.util.ArrayDeque

class w_2 {
    class Queue {
        val ops = ArrayDeque<String>()
        fun a(): String? = synchronized(ops) { ops.peek() }
    }

    @JvmField val h = Queue()
    @JvmField var g = false

    /** Starts a sync after [delay] seconds; without a connection here the operations stay queued. */
    fun e(delay: Long) {
        synchronized(this) { g = true }
        FirebaseMessaging.b(Runnable { synchronized(this) { g = false } }, delay)
    }
}
