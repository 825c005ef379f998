package app.reminder

import com.melvario.cyvato.presentation.screens.reminder.createnew.NewReminderScreen

// Registers the view model as a factory definition inside the NewReminderScreen scope.
val NewReminderModule: dc.a_2.() -> Unit = {
    val scopeDefinition = hc.b_2(fc.c_2(NewReminderScreen::class), false, 6)
    val options = ac.e_2(false, false)
    val definition = ac.b_2(
        scopeDefinition,
        NewReminderViewModel::class,
        null,
        NewReminderViewModelFactory,
        ac.d_2.Factory,
        emptyList<Any>(),
        options
    )
    hc.b_2.a(scopeDefinition, definition)
    rb.I_2.d0(definition)
    c.add(scopeDefinition)
}
