package injection

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.getKoin
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.scope.Scope

/** Koin scopes of screens. */
object ModuleRegistry {
    /** The fragment's own Koin scope, created on first use and closed when the fragment is destroyed. */
    fun scopeOf(fragment: Fragment): Scope {
        val koin = fragment.getKoin()
        koin.getScopeOrNull(fragment.getScopeId())?.let { return it }
        val scope = koin.createScope(fragment.getScopeId(), fragment.getScopeName(), fragment)
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = scope.close()
        })
        return scope
    }
}
