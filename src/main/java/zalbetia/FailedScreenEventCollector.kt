/*
 * Turns each error state from the failure screen's view model into a navigation step on that
 * screen. It can pop back to the entry point's destination, open the camera with placement "Retake
 * photo", or send a result and navigate up.
 */
package zalbetia

import androidx.navigation.fragment.findNavController
import app.util.sendResult
import com.melvario.cyvato.presentation.screens.talrerix.identification.noresultsscreen.ZalbeTiaScreen
import kotlinx.coroutines.flow.FlowCollector

class FailedScreenEventCollector(
    private val screen: ZalbeTiaScreen
): FlowCollector<ErrorState> {
    override suspend fun emit(value: ErrorState) {
        when (value) {
            ErrorStates.PopToEntryPoint -> {
                // Passing false for inclusive keeps the entry point's destination on the stack and
                // removes only the destinations above it.
                screen.findNavController().popBackStack(screen.screenArgs.entryPoint.entryPointNavigationId, false)
            }
            ErrorStates.RetakePhoto -> {
                // The camera screen gets the same two entry points this screen received.
                screen.findNavController().navigate(
                    FailedScreenDirections.actionNavigateToTalreRixCameraScreen(
                        paywallEntryPoint = screen.screenArgs.paywallEntryPoint,
                        entryPoint = screen.screenArgs.entryPoint,
                        placement = "Retake photo"
                    )
                )
            }
            ErrorStates.GoBack -> {
                // Sends the try-again result, then clears this screen's argument bundle before
                // leaving; null arguments skip the clear.
                screen.sendResult()
                screen.arguments?.clear()
                screen.findNavController().navigateUp()
            }
        }
    }

}
