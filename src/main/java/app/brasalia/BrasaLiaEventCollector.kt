/*
 * One FlowCollector serves three flows of the fragment, and kind picks how each value is cast and
 * handled. Kind 0 takes screen events and navigates or asks for camera permission. Kind 1 takes
 * window insets and moves the separator. Any other kind takes screen state and redraws the list
 * and the status views. Every handler casts its value without a check, so a collector bound to the
 * wrong flow throws ClassCastException. Handlers read fragment.binding with !!, so collection must
 * stop before the binding is cleared.
 */
package app.brasalia

import S0.a_2
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.insets.WindowInsetsState
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.presentation.screens.diseases.brasalia.BrasaLiaFragment
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import rb.I_2

class BrasaLiaEventCollector(
    private val fragment: BrasaLiaFragment,
    private val kind: Int,
) : FlowCollector<Any?> {

    // kind 0: screen events, 1: window insets, else: screen state
    override suspend fun emit(p0: Any?) {
        when (kind) {
            0 -> handleEvent(p0)
            1 -> applyInsets(p0)
            else -> renderState(p0)
        }
    }

    private fun renderState(p0: Any?) {
        val state = p0 as BrasaLiaScreenState

        // The adapter receives the state's disease list on every state, including loading and
        // error states.
        fragment.adapter.submitList(state.diseases)

        val binding = fragment.binding!!
        // The no-internet view shows only when not loading and the error is non-null with
        // isNoInternet true. For example, isLoading=false with isNoInternet=true gives VISIBLE
        // here, and somethingWentWrongView stays GONE.
        binding.missingInternetView.visibility =
            if (state.isLoading || state.error == null || !state.error.isNoInternet) View.GONE else View.VISIBLE

        binding.somethingWentWrongView.visibility =
            if (state.isLoading || state.error == null || state.error.isNoInternet) View.GONE else View.VISIBLE

        // Any error hides the content, even while loading, whereas both error views stay hidden
        // while loading.
        binding.contentGroup.visibility = if (state.error == null) View.VISIBLE else View.GONE
        binding.loader.visibility = if (state.isLoading) View.VISIBLE else View.GONE
    }

    private fun handleEvent(p0: Any?) {
        val event = p0 as BrasaLiaEvent
        // An event that matches no branch is ignored.
        when (event) {
            ScreenEvents.OPEN_IDENTIFICATION_CAMERA -> {
                I_2.z(fragment).o(
                    ActionNavigateToDiseaseIdentificationCamera(
                        diseaseCardEntryPoint = DiseaseCardEntryPoint.DISEASE_TAB_SCREEN,
                    ),
                )
            }
            is IdentificationViewModel -> {
                // The event's diseases are copied into an array for the search destination.
                I_2.z(fragment).o(
                    ActionDiagnoseToDiseasesSearch(
                        (event.diseases as Collection<DiseaseProfile>).toTypedArray(),
                    ),
                )
            }
            ScreenEvents.OPEN_SUBSCRIPTION -> {
                I_2.z(fragment).o(a_2(R.id.subscription))
            }
            ScreenEvents.REQUEST_CAMERA_PERMISSION -> {
                // The permission result comes back through BrasaLiaLambda kind 1, which reports
                // granted or denied to the view model.
                fragment.cameraPermissionManager.requestCameraPermission(
                    fragment.requireContext(),
                    BrasaLiaLambda(fragment, 1),
                )
            }
            ScreenEvents.SHOW_PERMISSION_DIALOG -> {
                fragment.showPermissionDialog()
            }
        }
    }

    private fun applyInsets(p0: Any?) {
        val state = p0 as WindowInsetsState

        val binding = fragment.binding!!
        // Only the top margin changes and takes the inset's top value; the left, right and bottom
        // margins keep their current values.
        val layoutParams = binding.separator.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.setMargins(
            layoutParams.leftMargin,
            state.top,
            layoutParams.rightMargin,
            layoutParams.bottomMargin,
        )
        // Assigning layoutParams back makes the view apply the changed margin.
        binding.separator.layoutParams = layoutParams
    }
}
