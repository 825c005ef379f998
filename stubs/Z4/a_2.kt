// Stand-in for Firebase Analytics KTX's cached instance holder (a instance, b lock).
package Z4

import com.google.firebase.analytics.FirebaseAnalytics

object a_2 {
    @JvmField @Volatile var a: FirebaseAnalytics? = null
    @JvmField val b = Any()
}
