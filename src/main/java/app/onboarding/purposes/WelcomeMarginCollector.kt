/*
 * For each insets value, rewrites the welcome view's margins: left and right stay fixed, and
 * bottom is forced to zero.
 */
package app.onboarding.purposes

import androidx.constraintlayout.widget.ConstraintLayout
import com.melvario.cyvato.presentation.screens.onboardings.purposes.PurposesOfUsingAppFragment
import insets.WindowInsetsState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shifts the welcome view down by the top inset plus [top].
 */
internal class WelcomeMarginCollector(
	private val fragment: PurposesOfUsingAppFragment,
	private val left: Int,
	private val top: Int,
	private val right: Int
) : FlowCollector<WindowInsetsState> {
	override suspend fun emit(value: WindowInsetsState) {
		// The binding is non-null only while the view exists, which the lifecycle-bound collection
		// is meant to ensure; otherwise this throws.
		val binding = fragment.binding!!
		val view = binding.viewWelcome
		val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
		val params = layoutParams.also {
			// For example, an inset of 24 and a top of 16 give a top margin of 40.
			val topMargin = value.top + top
			it.setMargins(left, topMargin, right, 0)
		}
		view.layoutParams = params
	}
}
