/*
 * Turns values from the photo tips screen's flows into effects on that screen. Kind 0 expects
 * ErrorState, kind 1 screen states and any other kind WindowInsetsState. Each branch casts the
 * value, so a collector fed from the wrong flow throws ClassCastException.
 */
package app.selradex

import androidx.navigation.fragment.findNavController
import app.insets.WindowInsetsState
import com.melvario.cyvato.presentation.screens.diseases.selradex.SelraDexScreen
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the values collected by the photo tips screen; [kind] tells which flow they come from.
 */
class SelraDexCollector(private val screen: SelraDexScreen, private val kind: Int) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                val errorState = value as ErrorState
                // Only ErrorNone leads back, and any other error state is ignored.
                if (errorState == ErrorState.ErrorNone) {
                    screen.findNavController().popBackStack()
                }
            }
            1 -> {
                val newScreenState = value as SelraDexScreenState
                screen.imagePagerAdapter.submitList(newScreenState.listInstruction)
            }
            else -> {
                val sharedState = value as WindowInsetsState
                // Throws if the binding is null, so insets must arrive only while the view is
                // bound.
                val binding = screen.binding!!
                val view = binding.root
                // A top inset of 48 sets the top padding to 48 and keeps the other three sides as
                // they were.
                view.setPadding(view.paddingLeft, sharedState.top, view.paddingRight, view.paddingBottom)
            }
        }
    }
}
