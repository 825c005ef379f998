/*
 * Adds to a Koin module a view model definition, scoped to SplashFragment and built by
 * SplashViewModelFactory.
 */
package app.splash

import com.melvario.cyvato.presentation.screens.splash.SplashFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object SplashKoinModule : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        module.scope<SplashFragment> {
            viewModel(definition = SplashViewModelFactory)
        }
    }
}
