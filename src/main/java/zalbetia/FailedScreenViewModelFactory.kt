/*
 * Koin module that builds the failure screen's view model with one dependency resolved by get().
 */
package zalbetia

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val failedScreenViewModelModule = module {
    viewModel<ZalbeTiaScreenViewModel> {
        ZalbeTiaScreenViewModel(
            get()
        )
    }
}
