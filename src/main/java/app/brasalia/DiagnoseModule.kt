/*
 * Koin module giving each BrasaLiaFragment scope its own DiagnoseViewModel, with its three
 * dependencies resolved by type.
 */
package app.brasalia

import com.melvario.cyvato.presentation.screens.diseases.brasalia.BrasaLiaFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

public val DiagnoseModule = module {
    scope<BrasaLiaFragment> {
        viewModel { DiagnoseViewModel(get(), get(), get()) }
    }
}
