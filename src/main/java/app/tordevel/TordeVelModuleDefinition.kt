/*
 * Registers the history view model with Koin inside the scope of DiagnoseDiseaseHistoryScreen,
 * using the factory function tordeVelViewModel to construct it.
 */
package app.tordevel

import com.melvario.cyvato.presentation.screens.diseases.history.DiagnoseDiseaseHistoryScreen
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

public val tordeVelModule: Module = module {
    scope<DiagnoseDiseaseHistoryScreen> {
        viewModel(definition = tordeVelViewModel)
    }
}
