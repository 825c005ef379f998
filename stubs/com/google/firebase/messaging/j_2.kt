// Stand-in for an FCM class whose static c is a shared lock.
package com.google.firebase.messaging

object j_2 {
    @JvmField val c = Any()
}
