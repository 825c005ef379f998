/*
 * Ties state collection to the fragment's view lifecycle: a new collection starts each time
 * minState is reached and is cancelled when the lifecycle drops below it.
 */
package app.onboarding.purposes

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.onboardings.purposes.PurposesOfUsingAppFragment

/**
 * Collects the screen state while the view lifecycle is at least [minState].
 */
internal class PurposesLifecycleLauncher(
	private val owner: Fragment,
	private val minState: Lifecycle.State,
	private val fragment: PurposesOfUsingAppFragment
) {
	suspend fun launch() {
		// Reading viewLifecycleOwner throws if the fragment has no view yet, so launch must be
		// called after the view is created.
		val holder = owner.viewLifecycleOwner
		val lifecycle = holder.lifecycle
		lifecycle.repeatOnLifecycle(minState) {
			PurposesEventCollectorLifecycle(fragment).collect()
		}
	}
}
