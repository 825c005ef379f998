/*
 * Registers the stored App as one value on the builder passed to invoke, filed under Application
 * when mode is 0 and under Context for any other mode.
 */
package app.di

import ac.d_2
import ac.e_2
import android.app.Application
import android.content.Context
import com.melvario.cyvato.app.App

class AndroidContextModule(
    app: App,
    val mode: Int
) : (dc.a_2) -> Unit {
    val appContext: Context = app

    override fun invoke(builder: dc.a_2) {
        val kind = d_2.Single
        // Only the registered class differs between branches: mode 0 gives Application::class,
        // while mode 1 or -1 gives Context::class, and both definitions return the same
        // appContext.
        when (mode) {
            0 -> {
                // single definition for Application
                val definition: hc.a_2.(ec.a_2) -> Any = { appContext }
                val scope: hc.b_2 = builder.a
                val options: e_2 = builder.a(false)
                hc.b_2.a(scope, ac.b_2(scope, Application::class, null, definition, kind, emptyList<Any>(), options))
            }
            else -> {
                // single definition for Context
                val definition: hc.a_2.(ec.a_2) -> Any = { appContext }
                val scope: hc.b_2 = builder.a
                val options: e_2 = builder.a(false)
                hc.b_2.a(scope, ac.b_2(scope, Context::class, null, definition, kind, emptyList<Any>(), options))
            }
        }
    }
}
