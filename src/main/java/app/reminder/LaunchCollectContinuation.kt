package app.reminder

import com.melvario.cyvato.presentation.screens.reminder.createnew.NewReminderScreen

// Collects the screen's view model effects while the view lifecycle is at least in the given state.
suspend fun L0.x_2.launchCollect(state: androidx.lifecycle.q_2, screen: NewReminderScreen) {
    val lifecycleOwner = viewLifecycleOwner
    B3.a_2.v(lifecycleOwner.lifecycle, state) {
        // The handler is created inside the block, so each run gets its own instance.
        screen.viewModel.effects.collect(NewReminderEffectHandler(screen, 0))
    }
}
