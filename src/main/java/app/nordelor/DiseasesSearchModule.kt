/*
 * Koin module that, inside the DiseasesSearchScreen scope, builds the search view model through
 * SearchViewModelFactory from that scope and the injection parameters.
 */
package app.nordelor

import com.melvario.cyvato.presentation.screens.diseases.diagnosesearch.DiseasesSearchScreen
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.dsl.module

public val DiseasesSearchModule = module {
    scope<DiseasesSearchScreen> {
        viewModel { it: DefinitionParameters ->
            SearchViewModelFactory(
                this,
                it
            )
        }
    }
}
