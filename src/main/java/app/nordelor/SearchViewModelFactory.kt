/*
 * Creates the view model, taking the diseases from the first parameter and both dependencies from
 * the Koin scope.
 */
package app.nordelor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal fun SearchViewModelFactory(scope: Scope, parameters: DefinitionParameters): DiseasesSearchViewModel {
    return DiseasesSearchViewModel(parameters.component1(), scope.get(), scope.get());
}
