/*
 * Koin definition that builds DiseaseCardRoutes from two dependencies resolved in the scope and
 * ignores the definition parameters.
 */
package app.onboarding.purposes

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PurposesViewModelInitializer : Function2<Scope, DefinitionParameters, DiseaseCardRoutes> {
	override fun invoke(scope: Scope, params: DefinitionParameters): DiseaseCardRoutes {
		return DiseaseCardRoutes(
			scope.get(),
			scope.get()
		)
	}
}
