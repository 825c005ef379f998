/*
 * Registers the edit-reminder view model inside the Koin scope bound to EditReminderScreen.
 */
package app.reminder.edit

import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen
import org.koin.dsl.module

val editReminderModule = module {
    scope<EditReminderScreen> { editReminderViewModel() }
}
