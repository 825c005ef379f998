/*
 * Switches to the main dispatcher, which runs at once when already on the main thread, and there
 * runs the welcome-margin coroutine with the three values and the fragment, in that order.
 */
package app.onboarding.purposes

import com.melvario.cyvato.presentation.screens.onboardings.purposes.PurposesOfUsingAppFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PurposesDispatchedCollector(
	private val firstValue: Int,
	private val secondValue: Int,
	private val thirdValue: Int,
	private val fragment: PurposesOfUsingAppFragment
) {
	suspend fun collect() {
		withContext(Dispatchers.Main.immediate) {
			WelcomeMarginCoroutine(
				firstValue,
				secondValue,
				thirdValue,
				fragment
			).run()
		}
	}
}
