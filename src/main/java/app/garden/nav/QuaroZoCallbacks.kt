/*
 * Routes one callback value into the garden fragment, choosing the action by mode. Mode 0 opens
 * the reminder action for a plant, mode 1 turns a permission result into a granted or denied
 * event, and every other mode hands the fragment's activity to a separate call.
 */
package app.garden.nav

import androidx.activity.OnBackPressedCallback
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.presentation.screens.garden.QuaroZoFragment

class QuaroZoCallbacks(
    val fragment: QuaroZoFragment,
    val mode: Int
) : Function1<Any?, Unit> {
    /**
     * The expected type of value depends on mode: 0 a QuaroZoPlant, 1 a Boolean, others an
     * OnBackPressedCallback. Any other type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast happens before any intent is sent, so a wrong value type dispatches
                // nothing.
                val quaroZoPlant = value as QuaroZoPlant
                val defaultIndex = QuaroZoFragment.DEFAULT_INDEX
                fragment.viewModel.handleIntent(OpenReminderAction(quaroZoPlant))
            }

            1 -> {
                val granted = value as Boolean
                // For example, true dispatches CameraPermissionGranted and false dispatches
                // CameraPermissionDenied.
                if (granted) {
                    val defaultIndex = QuaroZoFragment.DEFAULT_INDEX
                    fragment.viewModel.handleIntent(GardenScreenEvent.CameraPermissionGranted)
                } else {
                    val defaultIndex = QuaroZoFragment.DEFAULT_INDEX
                    fragment.viewModel.handleIntent(GardenScreenEvent.CameraPermissionDenied)
                }
            }

            else -> {
                val callback = value as OnBackPressedCallback
                val defaultIndex = QuaroZoFragment.DEFAULT_INDEX
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                f0.a_2.a(fragment.requireActivity())
            }
        }
    }
}
