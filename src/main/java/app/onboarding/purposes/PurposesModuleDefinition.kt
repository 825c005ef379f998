package app.onboarding.purposes

import com.melvario.cyvato.presentation.screens.onboardings.purposes.PurposesOfUsingAppFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Registers the view model as a factory in the scope of [PurposesOfUsingAppFragment].
 */
internal object PurposesModuleDefinition : Function1<Module, Unit> {
	override fun invoke(module: Module) {
		module.scope<PurposesOfUsingAppFragment> {
			// Declared inside the fragment scope, so the view model's dependencies are resolved
			// from that fragment's scope.
			viewModel(definition = PurposesViewModelInitializer)
		}
	}
}
