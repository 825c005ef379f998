package app.garden.nav

import com.melvario.cyvato.presentation.screens.garden.QuaroZoFragment

/** Lets the reminder rows reach the garden screen's view model. */
class ReminderActions(val fragment: QuaroZoFragment)
