package X5

import android.content.SharedPreferences

/** Config metadata kept in a: fetch timeout and minimum fetch interval. */
class l_2(@JvmField val a: SharedPreferences)
