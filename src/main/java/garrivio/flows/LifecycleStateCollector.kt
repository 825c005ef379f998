/*
 * Runs ScreenStateCollector on the fragment's view lifecycle, starting it each time the lifecycle
 * reaches minActiveState and cancelling it when the lifecycle drops below that state.
 */
package garrivio.flows

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.melvario.cyvato.presentation.screens.diseases.garrivio.GarriVioScreen

internal suspend inline fun Fragment.LifecycleStateCollector(
    minActiveState: Lifecycle.State,
    screen: GarriVioScreen
): Unit = viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
    ScreenStateCollector(screen)
}
