/*
 * Connects Android components to Koin. containerFor wraps the scope registry of the Koin instance
 * reached from a component. obtainViewModel resolves a view model from a given Koin scope into the
 * owner's ViewModelStore.
 */
package injection

import android.content.ComponentCallbacks
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import container.ScopeContainer
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel

/** Koin lookups for Android components: their container, and view models from a scope. */
object FlowFactory {
    class ComponentContainer(val container: Any)

    @OptIn(KoinInternalApi::class)
    fun containerFor(callbacks: ComponentCallbacks) = ComponentContainer(ScopeContainer(callbacks.getKoin().scopeRegistry))

    @OptIn(KoinInternalApi::class)
    fun <T : ViewModel> obtainViewModel(
        scope: Scope,
        owner: Any,
        clazz: KClass<T>,
        qualifier: Qualifier?,
        parameters: (() -> Any?)?
    ): T {
        /**
         * The owner must be a ViewModelStoreOwner. Any other owner makes this cast throw a
         * ClassCastException.
         */
        val storeOwner = owner as ViewModelStoreOwner
        /**
         * Owners without a default factory fall back to empty creation extras, so the view model
         * gets no extras from them.
         */
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        /**
         * The parameter block is wrapped so that Koin's call casts its result to ParametersHolder.
         * A null block passes no parameters.
         */
        return resolveViewModel(
            clazz, storeOwner.viewModelStore, null, extras, qualifier, scope,
            parameters?.let { { it() as ParametersHolder } }
        )
    }
}
