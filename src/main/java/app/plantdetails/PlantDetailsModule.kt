/*
 * Koin module that gives a new state resolver on each request. It also creates the results
 * screen's view model inside that screen's scope from runtime parameters.
 */
package app.plantdetails

import com.melvario.cyvato.presentation.screens.plantdetails.fromresults.PlantDetailsFromResultsScreen
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val PlantDetailsModule =
    module {
        factory { plantresults.PlantDetailsFromResultsStateResolver() }
        scope<PlantDetailsFromResultsScreen> {
            viewModel { parameters ->
                PlantDetailsViewModelFactory(this, parameters)
            }
        }
    }
