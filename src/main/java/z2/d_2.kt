/*
 * Wraps one value for Koin access: the companion builds one from a component's root scope, or
 * builds a Module from a declaration run on a new dc.a_2.
 */
package z2

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module

/** Koin access from Android components: d(component).d = scope registry; g(declaration) = module { }. */
class d_2(@JvmField val d: Any) {
    companion object {
        @OptIn(KoinInternalApi::class)
        @JvmStatic
        fun d(component: ComponentCallbacks): d_2 = d_2(B.k_2(component.getKoin().scopeRegistry.rootScope))

        @JvmStatic
        fun g(declaration: (dc.a_2) -> Unit): Module = dc.a_2().also(declaration).b()
    }
}
