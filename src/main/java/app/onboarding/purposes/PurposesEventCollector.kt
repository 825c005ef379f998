/*
 * Turns values from the view model flows into screen effects. With kind 0, each value is an event
 * and becomes navigation, the paywall route or an opened legal page. With any other kind, each
 * value is a state whose items go to the list adapter.
 */
package app.onboarding.purposes

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.melvario.cyvato.presentation.screens.onboardings.purposes.PurposesOfUsingAppFragment
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import contract.PurposesEvent
import contract.PurposesState
import extensions.openUrl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 handles navigation events, any other kind renders the screen state.
 */
internal class PurposesEventCollector(
	private val fragment: PurposesOfUsingAppFragment,
	private val kind: Int
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		when (kind) {
			// The cast throws ClassCastException if this collector is given a non-event flow with
			// kind 0.
			0 -> when (value as PurposesEvent) {
				PurposesEvent.OpenNextScreen -> fragment.findNavController().navigate(ActionOnlyNavDirections(2131361851))
				PurposesEvent.OpenPaywall -> {
					val directions = fragment.paywallDirectionsFactory.routeFor(PaywallEntryPoint.GOALS_SCREEN)
					fragment.findNavController().navigate(directions)
				}
				PurposesEvent.OpenPrivacyPolicy -> fragment.openUrl("https://www.app.example/privacy/")
				PurposesEvent.OpenTermsOfUse -> fragment.openUrl("https://www.app.example/termsofuse")
				else -> {}
			}
			else -> {
				// Here the cast fails for anything other than PurposesState, so kind must match
				// the flow being collected.
				val state = value as PurposesState
				fragment.adapter.submitList(state.items)
			}
		}
	}
}
