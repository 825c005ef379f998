/*
 * Runs the welcome-view margin updates only while the fragment's view lifecycle is at least
 * minState. Each entry into that state starts a new dispatched collector with the three values,
 * and leaving it cancels that collector.
 */
package app.onboarding.purposes

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.onboardings.purposes.PurposesOfUsingAppFragment

internal class PurposesRepeatOnLifecycle(
	private val owner: Fragment,
	private val minState: Lifecycle.State,
	private val fragment: PurposesOfUsingAppFragment,
	private val firstValue: Int,
	private val secondValue: Int,
	private val thirdValue: Int
) {
	suspend fun run() {
		val holder = owner.viewLifecycleOwner
		val lifecycle = holder.lifecycle
		// The call suspends until the lifecycle is destroyed, so run never returns earlier.
		lifecycle.repeatOnLifecycle(minState) {
			PurposesDispatchedCollector(
				firstValue,
				secondValue,
				thirdValue,
				fragment
			).collect()
		}
	}
}
