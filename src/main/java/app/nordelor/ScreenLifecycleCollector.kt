/*
 * Collects the windowInsets flow of a PaywallScreenState, resolved through Koin from the screen,
 * on the main dispatcher, passing each value to a NordeLorCollector. repeatOnLifecycle stops
 * collection when the view lifecycle drops below the given state and restarts it when the
 * lifecycle returns.
 */
package app.nordelor

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.diseases.diagnosesearch.DiseasesSearchScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get

internal suspend fun ScreenLifecycleCollector(
    fragment: Fragment,
    state: Lifecycle.State,
    screen: DiseasesSearchScreen
) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        withContext(Dispatchers.Main.immediate) {
            screen.get<app.insets.PaywallScreenState>().windowInsets.collect(
                NordeLorCollector(screen, 2)
            )
        }
    }
}
