/*
 * Applies values from the home view model's flows to the fragment, with caseIndex choosing what a
 * value means. Case 0 handles one-shot events that navigate, open the drawer, request camera
 * permission or refresh. Any other index applies tooltip visibility. Both paths read
 * fragment.binding with !!, so they must run only while the fragment's view exists.
 */
package app.home

import android.view.Gravity
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.core.ModuleRegistry
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.MainActivity
import com.melvario.cyvato.presentation.screens.home.HomeFragment
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import com.melvario.cyvato.presentation.screens.talrerix.navigation.IdentificationEntryPoint
import kotlinx.coroutines.flow.FlowCollector

class HomeEventHandler(
    private val fragment: HomeFragment,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Events that are not listed fall to the else branch and are ignored.
                when (value as ShowSnackbarEvent) {
                    ShowDialogEvent.NavigateToIdentification -> ModuleRegistry.navControllerOf(fragment).navigate(
                        ActionNavigateToTalreRixCameraScreen(
                            PaywallEntryPoint.HOME_SCREEN,
                            IdentificationEntryPoint.HOME_SCREEN,
                            "Search tab",
                        ),
                    )

                    ShowDialogEvent.NavigateToSearch -> {
                        val binding = fragment.binding!!
                        // The pairs give views the transition names for a shared-element
                        // transition. These names must match the ones the target screen gives its
                        // views, or the animation will not link them.
                        val extras = FragmentNavigatorExtras(
                            binding.searchView to "sharedSearchView",
                            fragment.binding!!.cvSettings to "navigationButton",
                        )
                        ModuleRegistry.navControllerOf(fragment).navigate(
                            R.id.action_navigate_to_search,
                            ActionOnlyNavDirections(R.id.action_navigate_to_search).arguments,
                            null,
                            extras,
                        )
                    }

                    // The safe casts and calls do nothing when the host is not MainActivity or its
                    // binding is null.
                    ShowDialogEvent.OpenDrawer ->
                        (fragment.activity as? MainActivity)?.binding?.drawerLayout?.openDrawer(Gravity.START)

                    // The permission result comes back through HomeCallbackHandler case 0, which
                    // turns it into a granted or denied intent.
                    ShowDialogEvent.RequestCameraPermission -> fragment.cameraPermissionManager.requestCameraPermission(
                        fragment.requireContext(),
                        action = HomeCallbackHandler(fragment, 0),
                    )

                    ShowDialogEvent.Refresh -> fragment.refresh()
                    else -> Unit
                }
            }

            else -> {
                val tooltipState = value as StateEmitContinuation
                fragment.binding!!.tooltipView.isVisible = tooltipState.visible
            }
        }
    }
}
