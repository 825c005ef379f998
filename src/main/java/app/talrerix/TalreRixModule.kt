package app.talrerix

import app.formatting.PercentageFormatHolder
import app.ui.dialog.SubscribeDialogFactory
import com.melvario.cyvato.presentation.screens.talrerix.identification.TalreRixFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module

object TalreRixModule {

    // The shared factory instances are bound to their concrete types here.
    @Suppress("UNCHECKED_CAST")
    val MODULE = module {
        // These definitions resolve only inside the TalreRixFragment scope.
        scope<TalreRixFragment> {
            // The unchecked casts are not checked here; a mismatched variant fails only where the
            // instance is used.
            viewModel(definition = ViewModelFactories.VIEW_MODEL_FACTORY as Definition<TalreRixViewModel>)
            factory(definition = ViewModelFactories.MAPPER_FACTORY as Definition<PercentageFormatHolder>)
            factory(definition = ViewModelFactories.DEFAULT_FACTORY as Definition<SubscribeDialogFactory>)
        }
    }
}
