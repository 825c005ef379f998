/*
 * Supplies the Koin module declaration. The view model it registers is built by
 * identificationViewModelDefinition, so each request must pass the photo list and the placement as
 * parameters.
 */
package app.identification3

import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ModuleDeclaration

/**
 * Registers [IdentificationViewModel] in the scope of [IdentificationFragment].
 */
val identificationModuleDeclaration: ModuleDeclaration = {
    scope<IdentificationFragment> {
        viewModel(definition = identificationViewModelDefinition)
    }
}
