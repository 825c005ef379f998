package app.onboarding.purposes

import com.melvario.cyvato.presentation.screens.onboardings.purposes.PurposesOfUsingAppFragment

/**
 * Collects the one-off events of the view model and hands them to the event handler.
 */
internal class PurposesStateCollector(
	private val fragment: PurposesOfUsingAppFragment
) {
	suspend fun collect() {
		val flow = fragment.viewModel.events
		// Kind 0 makes each value be treated as a PurposesEvent. This suspends until the flow
		// completes or is cancelled.
		flow.collect(PurposesEventCollector(fragment, 0))
	}
}
