package app.onboarding.purposes

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.onboardings.purposes.PurposesOfUsingAppFragment

/**
 * Collects the view model events while the view lifecycle is at least [minState].
 */
internal class PurposesLifecycleStateCollector(
	private val owner: Fragment,
	private val minState: Lifecycle.State,
	private val fragment: PurposesOfUsingAppFragment
) {
	suspend fun collect() {
		// viewLifecycleOwner throws IllegalStateException if the fragment has no view at this
		// point.
		val holder = owner.viewLifecycleOwner
		val lifecycle = holder.lifecycle
		// The block starts whenever the lifecycle reaches minState and is cancelled when it drops
		// below it, so events are only handled while the view is visible enough.
		lifecycle.repeatOnLifecycle(minState) {
			PurposesStateCollector(fragment).collect()
		}
	}
}
