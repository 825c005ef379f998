// Stand-in for Mixpanel's log helper (warnings and above by default).
package W1

import android.util.Log

object a_2 {
    @JvmField var minLevel = Log.WARN

    @JvmStatic
    fun f(level: Int) = level >= minLevel

    @JvmStatic
    fun h(tag: String, message: String) {
        if (f(Log.WARN)) Log.w(tag, message)
    }
}
