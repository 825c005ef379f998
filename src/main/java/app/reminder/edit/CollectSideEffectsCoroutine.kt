package app.reminder.edit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen

suspend fun EditReminderScreen.collectSideEffects(state: Lifecycle.State) {
    // Collection starts when the view lifecycle reaches state, is cancelled when it falls below
    // it, and restarts on each return.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        collectScreenEvents()
    }
}
