/*
 * Provides the no-argument callbacks for the identification fragment, and each instance picks its
 * behaviour from the integer it is built with. Calling an instance does one of three things: it
 * sends a user event to the fragment's view model, it triggers haptics before the identify event,
 * or it opens the paywall through navigateForResult. Any number below 0 or above 11 instead yields
 * the Koin parameters used to build the view model. The fragment's args, viewModel, haptics and
 * paywallRouter must be ready when a callback runs.
 */
package app.identification3

import app.callbacks2.DispatchLambda
import app.ui.event.IdentifyDiseaseEvent.INSTANCE as IdentifyDiseaseEvent
import app.ui.event.OnBackPressedEvent.INSTANCE as OnBackPressedEvent
import app.ui.event.RetakePhotoEvent.INSTANCE as RetakePhotoEvent
import app.util.navigateForResult
import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.parametersOf

/**
 * Callbacks of [IdentificationFragment], chosen by [action]. Actions 0 to 11 react to the user,
 * any other one supplies the photos and the placement for the view model.
 */
class IdentificationFragmentAction(
    val fragment: IdentificationFragment,
    val action: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * Actions 0 to 11 all delegate to runAction and return Unit, so the returned value only
     * matters for the default branch.
     */
    override fun invoke(): Any {
        return when (action) {
        0 -> {
            runAction()
            Unit
        }
        1 -> {
            runAction()
            Unit
        }
        2 -> {
            runAction()
            Unit
        }
        3 -> {
            runAction()
            Unit
        }
        4 -> {
            runAction()
            Unit
        }
        5 -> {
            runAction()
            Unit
        }
        6 -> {
            runAction()
            Unit
        }
        7 -> {
            runAction()
            Unit
        }
        8 -> {
            runAction()
            Unit
        }
        9 -> {
            runAction()
            Unit
        }
        10 -> {
            runAction()
            Unit
        }
        11 -> {
            runAction()
            Unit
        }
        else -> {
            // The photo list comes first and the placement second, matching the order in which
            // identificationViewModelDefinition destructures the parameters.
            parametersOf(fragment.args.photos.toList(), fragment.args.placement)
        }
    }
    }

    /**
     * Runs the effect for actions 0 to 11. Action 11 has no branch of its own and reaches the back
     * event in the default branch.
     */
    fun runAction() {
        val fragment = fragment
        when (action) {
            0 -> {
                // Haptic feedback runs before the identify event, here and in actions 3 and 7.
                fragment.haptics.perform()
                fragment.viewModel.onEvent(IdentifyDiseaseEvent)
            }
            1 -> fragment.viewModel.onEvent(RetakePhotoEvent)
            2 -> fragment.viewModel.onEvent(OnBackPressedEvent)
            3 -> {
                fragment.haptics.perform()
                fragment.viewModel.onEvent(IdentifyDiseaseEvent)
            }
            4 -> fragment.viewModel.onEvent(OnBackPressedEvent)
            5 -> fragment.viewModel.onEvent(RetakePhotoEvent)
            6 -> fragment.viewModel.onEvent(OnBackPressedEvent)
            7 -> {
                fragment.haptics.perform()
                fragment.viewModel.onEvent(IdentifyDiseaseEvent)
            }
            8 -> fragment.viewModel.onEvent(OnBackPressedEvent)
            9 -> fragment.viewModel.onEvent(OnBackPressedEvent)
            // Opens the paywall; action 9 handles the returned result
            10 -> fragment.navigateForResult(
                fragment.paywallRouter.routeFor(PaywallEntryPoint.DISEASE_IDENTIFICATION_SCREEN),
                { IdentificationFragmentAction(fragment, 9)() },
                { DispatchLambda(15, fragment)(it) }
            )
            else -> fragment.viewModel.onEvent(OnBackPressedEvent)
        }
    }
}
