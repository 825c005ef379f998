/*
 * Keeps the garden root layout's top padding equal to the latest top window inset while the
 * fragment's view lifecycle is at least minState.
 */
package app.garden.nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.garden.QuaroZoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Applies the top inset to the root layout while the view lifecycle is at least [minState]. */
suspend fun CoroutineScope.collectGardenInsetsWhenStarted(
    fragmentState: Fragment,
    minState: Lifecycle.State,
    fragment: QuaroZoFragment,
) {
    val lifecycleHolder = fragmentState.viewLifecycleOwner
    lifecycleHolder.lifecycle.repeatOnLifecycle(minState) {
        // collectLatest drops any unfinished block when a new inset arrives. Only the top padding
        // changes: for example, top 48 sets the top padding to 48 and keeps left, right and bottom
        // as they were.
        fragment.paywallViewModel.windowInsets.collectLatest { result ->
            fragment.binding.clRoot.setPadding(
                fragment.binding.clRoot.paddingLeft,
                result.top,
                fragment.binding.clRoot.paddingRight,
                fragment.binding.clRoot.paddingBottom,
            )
        }
    }
}
