/*
 * Koin module giving SearchFragment's scope a SearchViewModel with two injected dependencies.
 */
package app.galritia

import com.melvario.cyvato.presentation.screens.search.SearchFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val SearchModule = module {
    scope<SearchFragment> {
        viewModel { SearchViewModel(get(), get()) }
    }
}
