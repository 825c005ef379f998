// Stand-in for FCM's sync task that waits for connectivity.
package com.google.firebase.messaging

import android.content.Context
import android.net.ConnectivityManager

class s_2(private val context: Context, private val sync: Runnable) : Runnable {
    fun a(): Context = context

    /** Whether the device has a connected network. */
    @Suppress("DEPRECATION")
    fun b(): Boolean = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
        ?.activeNetworkInfo?.isConnected == true

    override fun run() = sync.run()
}
