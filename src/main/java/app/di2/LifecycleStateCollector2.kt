/*
 * Keeps the main activity root's bottom padding equal to the bottom value of the window insets
 * flow held in the activity's preferences. The collection runs inside
 * LifecycleRepeater.repeatOnState for the given state.
 */
package app.di2

import androidx.lifecycle.q_2
import app.util3.OwnerHolder
import lifecyclerepeat.LifecycleRepeater
import com.melvario.cyvato.presentation.MainActivity
import registry.ModuleRegistry

suspend fun OwnerHolder.collectLifecycleState(state : q_2, activity : MainActivity) {
    val lifecycleOwner = lifecycle
    LifecycleRepeater.repeatOnState(lifecycleOwner, state) {
        // preferences.value is read inside the block, not captured once before it.
        val collectFlow = activity.preferences.value.windowInsets
        // Keep the root view's bottom padding in sync with the latest inset state
        ModuleRegistry.collectEach(collectFlow) { model2 ->
            val modelState = model2
            val binding = activity.binding
            val root = binding.mainActivityRoot
            // Left, top and right are re-read from the view itself, so each emission changes only
            // the bottom padding.
            val left = root.paddingLeft
            val top = root.paddingTop
            val right = root.paddingRight
            val bottom = modelState.bottom
            root.setPadding(left, top, right, bottom)
        }
    }
}
