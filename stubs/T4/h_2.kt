// Stand-in for FirebaseApp: the default app and its application context.
package T4

import android.content.Context

class h_2 private constructor(@JvmField val a: Context) {
    /** Checks the app is still usable (it is never deleted here). */
    fun a() = Unit

    companion object {
        private var default: h_2? = null

        /** Sets up the default app for [context]'s application. */
        @JvmStatic
        fun b(context: Context): h_2 = synchronized(this) {
            default ?: h_2(context.applicationContext ?: context).also { default = it }
        }

        @JvmStatic
        fun c(): h_2 = synchronized(this) {
            default ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.")
        }
    }
}
