/*
 * Collects the fragment's window insets with a margin collector, passing firstValue, secondValue
 * and thirdValue as the left, top and right margins.
 */
package app.onboarding.purposes

import com.melvario.cyvato.presentation.screens.onboardings.purposes.PurposesOfUsingAppFragment

internal class WelcomeMarginCoroutine(
	private val firstValue: Int,
	private val secondValue: Int,
	private val thirdValue: Int,
	private val fragment: PurposesOfUsingAppFragment
) {
	suspend fun run() {
		val flow = fragment.insetsProvider.windowInsets
		val collector = WelcomeMarginCollector(
			fragment,
			firstValue,
			secondValue,
			thirdValue
		)
		// Suspends until the flow completes or the collection is cancelled.
		flow.collect(collector)
	}
}
