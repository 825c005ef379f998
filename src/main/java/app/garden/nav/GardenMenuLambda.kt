package app.garden.nav

import app.garden.cards.GardenScreenCallbacks
import com.melvario.cyvato.presentation.screens.garden.QuaroZoFragment

class GardenMenuLambda(
    val fragment: QuaroZoFragment,
    val mode: Int
) : Function0<Any?> {
    /**
     * mode 0 closes the reminder hint and returns Unit; other modes build the screen's plant list
     * adapter.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> {
            val defaultIndex = QuaroZoFragment.DEFAULT_INDEX
            fragment.viewModel.handleIntent(GardenScreenEvent.reset)
            Unit
        }

        else -> {
            val defaultIndex = QuaroZoFragment.DEFAULT_INDEX
            val reminderActions = ReminderActions(fragment)
            val viewModel = fragment.viewModel
            val onCardClicked =
                OnCardClickedReference(viewModel)
            // The reminder callback and the hint callback are both these classes in mode 0.
            val callbacks = QuaroZoCallbacks(fragment, 0)
            val retry = GardenMenuLambda(fragment, 0)
            GardenScreenCallbacks(
                reminderActions,
                onCardClicked,
                callbacks,
                retry
            )
        }
    }
}
