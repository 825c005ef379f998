/*
 * Packs the collection of identification effects into a suspend block that a coroutine launch can
 * run.
 */
package identificationflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.identification3.IdentificationObserver
import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launch block: collects the identification effects while [owner]'s view is at least [state]. */
class EventRepeatJob(
    private val owner: Fragment,
    private val state: Lifecycle.State,
    completion: Continuation<*>?,
    private val fragment: IdentificationFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call builds a new IdentificationObserver from the stored owner, state and fragment, and
     * suspends until its observe returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = IdentificationObserver(owner, state, fragment).observe()
}
