/*
 * A zero-argument function object whose result depends on kind. Kind 0 builds a
 * DiseaseProfileAdapter whose item callback calls DispatchLambda(13, screen). Kinds 1 and 2 give
 * haptic feedback, request closing and return Unit. Any other kind passes the nav-arg disease
 * profiles through Xa.p_2.m and then ub.w_2.e.
 */
package app.nordelor

import app.callbacks2.DispatchLambda
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.presentation.screens.diseases.diagnosesearch.DiseasesSearchScreen
import ui.disease.DiseaseProfileAdapter

class NordeLorLambda(
    private val screen: DiseasesSearchScreen,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> DiseaseProfileAdapter { DispatchLambda(13, screen)(it) }
        1 -> { hapticAndClose(); Unit }
        2 -> { hapticAndClose(); Unit }
        // Missing disease profiles fall back to an empty array
        else -> ub.w_2.e(Xa.p_2.m(screen.navArgs.diseaseProfile ?: emptyArray<DiseaseProfile>()))
    }

    /**
     * Only the kind 1 and kind 2 branches of invoke call this. Feedback is performed before
     * CLOSE_REQUESTED is sent.
     */
    private fun hapticAndClose() {
        when (kind) {
            1 -> {
                screen.hapticFeedback.perform()
                screen.searchViewModel.onIntent(CloseScreenEvent.CLOSE_REQUESTED)
            }
            else -> {
                screen.hapticFeedback.perform()
                screen.searchViewModel.onIntent(CloseScreenEvent.CLOSE_REQUESTED)
            }
        }
    }
}
