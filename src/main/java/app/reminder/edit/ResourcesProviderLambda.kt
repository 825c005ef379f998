package app.reminder.edit

import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen
import resources.ResourcesProvider

/**
 * Kind 0 supplies a [ResourcesProvider] for the screen's resources; any other kind
 * supplies the value built from the screen's plant and reminder arguments.
 */
class ResourcesProviderLambda(
    val screen: EditReminderScreen,
    val kind: Int,
) : () -> Any {
    /**
     * Kind 0 picks the resources branch; every other value, negative included, builds a new result
     * on each call.
     */
    override fun invoke(): Any = when (kind) {
        0 -> ResourcesProvider(screen.resources)
        else -> ub.w_2.e(
            screen.navArgs.value.plant,
            screen.navArgs.value.quaroZoPlantReminder
        )
    }
}
