/*
 * Builds one main-screen object from the activity, chosen by arity. Arity 1 gives a navigation
 * drawer controller, 0 gives an inflated MainBinding, and any other value gives a progress dialog
 * renderer. The result is typed Any, so callers must cast it.
 */
package app.di2

import app.plant.ui.NavigationDrawerController
import app.ui.binding.MainBinding
import com.melvario.cyvato.presentation.MainActivity
import progressdialog.ProgressBarDialogRenderer
import billing.BillingRepository
import app.flow.FlowFactory

class MainScreenFactory(
    private val activity: MainActivity,
    private val arity: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (arity) {
            1 -> {
                // The billing repository comes from the root scope of the registry reached through
                // FlowFactory, and the cast throws if that entry is missing or of another type.
                NavigationDrawerController(
                    activity.binding.drawerLayout,
                    activity.binding.settings,
                    FlowFactory.from(activity)
                        .registry.rootScope()
                        .get(null, BillingRepository::class, null) as BillingRepository,
                    activity::sendIntent
                )
            }

            // Inflated without a parent view.
            0 -> MainBinding.inflate(activity.layoutInflater)

            else -> ProgressBarDialogRenderer(activity.supportFragmentManager)
        }
    }
}
