// Stand-in for Play Billing's result-intent and logging helper.
package com.google.android.gms.internal.play_billing

import android.content.Intent
import android.util.Log

object r_2 {
    class Result(@JvmField val a: Int, @JvmField val b: String)

    /** The billing response carried by a result intent; a missing intent or code counts as an error (6). */
    @JvmStatic
    fun b(data: Intent?, tag: String): Result {
        val extras = data?.extras
        if (extras == null) {
            e(tag, "Got null intent!")
            return Result(6, "An internal error occurred.")
        }
        return Result(extras.getInt("RESPONSE_CODE", 6), extras.getString("DEBUG_MESSAGE") ?: "")
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.w(tag, message)
    }
}
