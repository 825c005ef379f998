// Stand-in for an AppsFlyer-internal helper merged by R8 (string building, null check).
package com.appsflyer.internal

object h_2 {
    /** Appends [value] and [end] to [builder] and returns the text. */
    @JvmStatic
    fun l(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()

    /** Throws NullPointerException when [value] is null. */
    @JvmStatic
    fun t(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
