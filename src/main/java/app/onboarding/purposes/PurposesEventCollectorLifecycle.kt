package app.onboarding.purposes

import com.melvario.cyvato.presentation.screens.onboardings.purposes.PurposesOfUsingAppFragment

/**
 * Collects the screen state of the view model and renders it.
 */
internal class PurposesEventCollectorLifecycle(
	private val fragment: PurposesOfUsingAppFragment
) {
	suspend fun collect() {
		// Kind 1 makes each emitted value be cast to PurposesState and rendered.
		fragment.viewModel.state.collect(PurposesEventCollector(fragment, 1))
	}
}
