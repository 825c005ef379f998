/*
 * Registers the shared PlantDetailsViewModelFactory instance as a view model that can be resolved
 * only inside a PlantDetailsScreen scope.
 */
package app.plantdetails2

import com.melvario.cyvato.presentation.screens.plantdetails.main.PlantDetailsScreen
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val PlantDetailsModule: Module.() -> Unit = {
    scope<PlantDetailsScreen> {
        viewModel(definition = PlantDetailsViewModelFactory.instance)
    }
}
