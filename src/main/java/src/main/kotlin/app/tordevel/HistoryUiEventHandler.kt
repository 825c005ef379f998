/*
 * Applies values from the history screen's three flows to the fragment. Kind 0 takes HistoryAction
 * events and turns them into navigation or a camera permission request; kind 1 takes
 * HistoryUiState, submits the list and sets the visibility of each view; every other kind takes
 * WindowInsetsState and pushes the spacer view down by the top inset. The kind must match its
 * flow, since a value of another type makes the cast throw.
 */
package app.tordevel

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import app.tordevel.model.HistoryAction
import app.tordevel.model.HistoryActionConstant
import app.tordevel.model.HistoryOpenAction
import app.tordevel.model.HistoryUiState
import app.ui.state.WindowInsetsState
import com.melvario.cyvato.presentation.screens.diseases.history.DiagnoseDiseaseHistoryScreen
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import kotlinx.coroutines.flow.FlowCollector

class HistoryUiEventHandler(
    val screen: DiagnoseDiseaseHistoryScreen,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val action = value as HistoryAction
                // Actions are tested in order, and an action that matches no branch is ignored.
                if (action == HistoryActionConstant.OPEN_DIAGNOSE) {
                    screen.findNavController()
                        .navigate(
                            DiseaseCardNavigation(
                                entryPoint = DiseaseCardEntryPoint.DISEASE_HISTORY_SCREEN,
                            )
                        )
                } else if (action is HistoryOpenAction) {
                    // The disease id carried by the action goes into the card route, with the
                    // history screen as entry point.
                    screen.findNavController()
                        .navigate(
                            DiseaseCardRoutes.diseaseCard(
                                diseaseId = action.disease,
                                entryPoint = DiseaseCardEntryPoint.DISEASE_HISTORY_SCREEN,
                            ),
                        )
                } else if (action == HistoryActionConstant.NAVIGATE_UP) {
                    screen.findNavController().navigateUp()
                } else if (action == HistoryActionConstant.REQUEST_CAMERA_PERMISSION) {
                    // The permission result comes back through HistoryEventLambda kind 1, which
                    // dispatches OPEN_CAMERA or CAMERA_PERMISSION_DENIED.
                    screen.cameraPermissionManager.requestCameraPermission(
                        screen.requireContext(),
                        HistoryEventLambda(screen, 1),
                    )
                } else if (action == HistoryActionConstant.NAVIGATE_BACK) {
                    screen.findNavController().popBackStack()
                }
            }

            1 -> {
                val state = value as HistoryUiState
                // The list is submitted on every state, even when the list view is then hidden.
                screen.diseaseHistoryAdapter.value.submitList(state.history)

                val items = state.history
                val isLoading = state.isLoading
                val error = state.error

                // Visibility rules: while loading only progressBar shows; loaded with items and no
                // error shows rvDiseases and btnDiagnose; loaded, empty and no error shows group;
                // an error shows missingInternet when isConnectionError is true, else
                // somethingWentWrong. Example: isLoading false, empty history, error null makes
                // only group visible. binding!! throws if binding is null when a state arrives.
                screen.binding!!.rvDiseases.visibility =
                    if (!isLoading && items.isNotEmpty() && error == null) View.VISIBLE else View.GONE

                screen.binding!!.progressBar.visibility =
                    if (isLoading) View.VISIBLE else View.GONE

                screen.binding!!.btnDiagnose.visibility =
                    if (items.isNotEmpty() && !isLoading && error == null) View.VISIBLE else View.GONE

                screen.binding!!.group.visibility =
                    if (items.isEmpty() && !isLoading && error == null) View.VISIBLE else View.GONE

                screen.binding!!.missingInternet.visibility =
                    if (!isLoading && error != null && error.isConnectionError) View.VISIBLE else View.GONE

                screen.binding!!.somethingWentWrong.visibility =
                    if (!isLoading && error != null && !error.isConnectionError) View.VISIBLE else View.GONE
            }

            else -> {
                val insets = value as WindowInsetsState
                screen.binding!!.spacerView.apply toolbarView@{
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    // Only the top margin follows the inset, and left, right and bottom are reset
                    // to 0; assigning layoutParams back makes the view request a new layout with
                    // the margin.
                    lp.setMargins(0, insets.top, 0, 0)
                    layoutParams = lp
                }
            }
        }
    }
}
