/*
 * Function object with two roles for the history screen. Kind 0 builds a
 * DiseaseIdentificationAdapter from firstDependency and wires it to HistoryEventLambda kind 0, so
 * item selections reach the view model. Every other kind handles a back press through
 * onBackPressed and returns Unit.
 */
package app.tordevel

import app.tordevel.model.HistoryUiAction
import app.ui.disease.DiseaseIdentificationAdapter
import com.melvario.cyvato.presentation.screens.diseases.history.DiagnoseDiseaseHistoryScreen

class HistoryStateLambda(
    val screen: DiagnoseDiseaseHistoryScreen,
    val kind: Int,
) : () -> Any? {

    /**
     * Both branches are the same: perform() runs first, then BACK_PRESSED is dispatched.
     */
    fun onBackPressed() {
        val effect = HistoryUiAction.BACK_PRESSED
        when (kind) {
            1 -> {
                screen.lazyDelegate.value.perform()
                screen.getViewModel().dispatch(effect)
            }
            else -> {
                screen.lazyDelegate.value.perform()
                screen.getViewModel().dispatch(effect)
            }
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val registry = screen.firstDependency.value
                // A new adapter is built on every kind-0 call, so the caller must invoke this once
                // and keep the result.
                return DiseaseIdentificationAdapter(registry, HistoryEventLambda(screen, 0))
            }
            1 -> {
                onBackPressed()
                // Unit is returned so the result fits the () -> Any? signature.
                return Unit
            }
            else -> {
                onBackPressed()
                return Unit
            }
        }
    }
}
