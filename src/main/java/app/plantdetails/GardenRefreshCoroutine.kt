/*
 * Suspending block that runs a ReminderLoadCoroutine for the screen inside repeatOnLifecycle on
 * the fragment's view lifecycle. State collection restarts each time the view reaches the given
 * state and is cancelled when the view drops below it. Reading viewLifecycleOwner requires the
 * fragment's view to exist when invoke runs.
 */
package app.plantdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.plantdetails.fromresults.PlantDetailsFromResultsScreen
import kotlinx.coroutines.CoroutineScope

internal class GardenRefreshCoroutine(
  private val owner : Fragment,
  private val lifecycleOwner : Lifecycle.State,
  private val screen: PlantDetailsFromResultsScreen
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    val holder = owner.viewLifecycleOwner
    val lifecycle = holder.lifecycle
    val target = screen
    val block = ReminderLoadCoroutine(target)
    lifecycle.repeatOnLifecycle(lifecycleOwner, block)
  }
}
