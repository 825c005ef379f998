// Stand-in for Play Billing's immutable-list helper.
package com.google.android.gms.internal.play_billing

import java.util.Collections

object f_2 {
    /** An unmodifiable copy of [items]. */
    @JvmStatic
    fun <T> y(items: List<T>): List<T> = Collections.unmodifiableList(ArrayList(items))
}
