/*
 * Registers QuaroZoViewModel, built by GardenViewModelFactory, inside the Koin scope declared for
 * QuaroZoFragment.
 */
package app.garden.nav

import com.melvario.cyvato.presentation.screens.garden.QuaroZoFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val GardenModule: Module.() -> Unit = {
    scope<QuaroZoFragment> {
        viewModel(definition = GardenViewModelFactory)
    }
}
