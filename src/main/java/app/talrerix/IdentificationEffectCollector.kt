/*
 * Receives values from a flow and acts on them according to kind. With kind 0, each value is
 * treated as a one-off UI event that navigates, opens a dialog, or shows a toast or message. With
 * any other kind, each value is a TalreRixUiState that is drawn onto the fragment's views. The
 * branches read the fragment's navigation args, dialog factories or binding, and the state branch
 * needs that binding to be set. collectResults builds this collector with kind 1 for the view
 * model's uiState.
 */
package app.talrerix

import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.util.navigateForResult
import app.ui.SystemBars
import app.util.CoroutineLauncher
import com.melvario.cyvato.presentation.screens.talrerix.identification.TalreRixFragment
import kotlinx.coroutines.flow.FlowCollector

class IdentificationEffectCollector(
    private val fragment: TalreRixFragment,
    private val kind: Int,
) : FlowCollector<Any?> {

    // Kind 0 handles one-off UI events, any other kind renders the UI state.
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a UiEvent fails this cast with ClassCastException; events
                // not matched below fall to the empty else branch and are ignored.
                when (val event = value as UiEvent) {
                    OnBackPressedUiEvent.INSTANCE -> {
                        // Pops back to the destination stored in the entry point args; false keeps
                        // that destination on the stack instead of removing it too.
                        fragment.findNavController().popBackStack(
                            fragment.args.entryPoint.entryPointNavigationId,
                            false,
                        )
                    }

                    OpenIdentificationCameraUiEvent.INSTANCE -> {
                        fragment.findNavController().navigate(
                            ActionOpenIdentificationCamera(
                                fragment.args.paywallEntryPoint,
                                fragment.args.entryPoint,
                                fragment.args.placement,
                            ),
                        )
                    }

                    OpenPayWallUiEvent.INSTANCE -> {
                        fragment.navigateForResult(
                            app.paywall.nav.PaywallRouter.routeFor(fragment.args.paywallEntryPoint),
                            FragmentCallbackLambda(fragment, 0),
                            FragmentResultLambda(fragment, 0),
                        )
                    }

                    ShowSubscribeToPremiumUiEvent.INSTANCE -> {
                        fragment.subscribeDialogFactory.createDialog(
                            fragment.requireContext(),
                            FragmentCallbackLambda(fragment, 8),
                            FragmentCallbackLambda(fragment, 9),
                        ).show()
                    }

                    is ShowDialogEvent -> {
                        val item = event.item
                        // The photo's URI is passed as a string for userImageUrl, and the first
                        // callback is an empty lambda, so nothing runs on that path.
                        fragment.navigateForResult(
                            ActionNavigateToPlantDetailsFromResults(
                                item.solroLio,
                                item.quaroZoPlant,
                                fragment.args.photoItem.uri.toString(),
                            ),
                            {},
                            S0.x_2(8, fragment, event),
                        )
                    }

                    is ShowToastUiEvent -> {
                        // When the fragment is not attached, activity is null and the toast is
                        // skipped silently; the message and dialog branches below use the same
                        // guard.
                        fragment.activity?.let { activity ->
                            Toast.makeText(activity, 2132017186, Toast.LENGTH_SHORT).show()
                        }
                    }

                    is ShowMessageUiEvent -> {
                        fragment.activity?.let { activity ->
                            CoroutineLauncher.showMessage(
                                event.messageId,
                                activity,
                                event.isConnectionMissing,
                            )
                        }
                    }

                    ShowNoInternetUiEvent.INSTANCE -> {
                        fragment.activity?.let {
                            fragment.tryAgainDialogFactory.createDialog(
                                it,
                                FragmentCallbackLambda(fragment, 4),
                                FragmentCallbackLambda(fragment, 5),
                            ).show()
                        }
                    }

                    ShowSomethingWentUiEvent.INSTANCE -> {
                        fragment.activity?.let {
                            fragment.viewBindingDialogFactory.createDialog(
                                it,
                                FragmentCallbackLambda(fragment, 6),
                                FragmentCallbackLambda(fragment, 7),
                            ).show()
                        }
                    }

                    OpenEmptyResultsUiEvent.INSTANCE -> {
                        fragment.navigateForResult(
                            DiseaseCardNavigation(
                                fragment.args.paywallEntryPoint,
                                fragment.args.entryPoint,
                            ),
                            FragmentCallbackLambda(fragment, 1),
                            FragmentResultLambda(fragment, 1),
                        )
                    }

                    else -> {}
                }
            }

            else -> {
                val state = value as TalreRixUiState
                // The !! throws NullPointerException if the view binding is not set, so state
                // values must arrive only while the view exists, which observeState arranges
                // through the view lifecycle.
                val binding = fragment.binding!!

                binding.resultsView.setResults(state.results)

                // Results are shown only when there are some and loading has finished; for
                // example, three results with isLoading true keep the list hidden until a later
                // state clears isLoading.
                val showResults = state.results.isNotEmpty() && !state.isLoading

                binding.resultsView.isVisible = showResults

                SystemBars.setStatusBarColor(2131100451, fragment, false)
                // Both the navigation bar colour and the third flag follow showResults, so the bar
                // switches between two colour resources as the list appears and disappears.
                SystemBars.setNavigationBarColor(
                    if (showResults) 2131100452 else 2131099683,
                    fragment,
                    showResults,
                )

                // While loading, the close button and the indeterminate progress are shown; once
                // loading ends, both are hidden and the progress leaves indeterminate mode.
                binding.ivClose.isVisible = state.isLoading
                binding.progressScan.apply {
                    isVisible = state.isLoading
                    isIndeterminate = state.isLoading
                }
                // The scan animation keeps its layout space while hidden.
                binding.scanView.isInvisible = !state.isLoading

                // The dialog progress state is passed on every emission, whether or not it
                // changed.
                fragment.progressBarState.setState(state.progressBarDialogState)
            }
        }
    }
}
