/*
 * Runs InstructionListCollector each time the fragment's view lifecycle reaches the given state
 * and cancels it when the lifecycle drops below that state. Reading viewLifecycleOwner needs an
 * existing fragment view.
 */
package app.selradex

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.diseases.selradex.SelraDexScreen
import kotlinx.coroutines.CoroutineScope

internal class InstructionListLauncher(
    private val owner: Fragment,
    private val state: Lifecycle.State,
    private val screen: SelraDexScreen
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state, InstructionListCollector(screen))
    }
}
