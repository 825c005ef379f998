package app.selradex

import com.melvario.cyvato.presentation.screens.diseases.selradex.SelraDexScreen
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Registers [SelraDexViewModel] in the scope of [SelraDexScreen].
 */
class SelraDexModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // The view model can be resolved only from a SelraDexScreen scope, not from the root
        // scope.
        module.scope<SelraDexScreen> {
            viewModel<SelraDexViewModel>(definition = SelraDexViewModelFactory.INSTANCE)
        }
    }

    companion object {
        val INSTANCE = SelraDexModule()
    }
}
