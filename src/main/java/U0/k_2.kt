package U0

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/** ViewModelProvider over the owner's store that builds view models with the back stack entry's default factory. */
class k_2(owner: n_2, entry: NavBackStackEntry) :
    ViewModelProvider(owner.viewModelStore, entry.defaultViewModelProviderFactory, entry.defaultViewModelCreationExtras)
