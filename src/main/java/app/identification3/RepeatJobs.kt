package app.identification3

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launch block: collects the window insets while [owner]'s view is at least [state]. */
class ContextRepeatJob(
    private val owner: Fragment,
    private val state: Lifecycle.State,
    completion: Continuation<*>?,
    private val fragment: IdentificationFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repeatContext(owner, state, fragment)
}

/** Launch block: renders the identification state while [owner]'s view is at least [state]. */
class StateRepeatJob(
    private val owner: Fragment,
    private val state: Lifecycle.State,
    completion: Continuation<*>?,
    private val fragment: IdentificationFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repeatStates(owner, state, fragment)
}

/** Sends the view model's effects to the fragment until cancelled. */
class EffectsCollectionJob(
    private val fragment: IdentificationFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectEffects(fragment)
}
