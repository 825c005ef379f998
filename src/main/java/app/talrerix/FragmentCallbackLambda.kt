package app.talrerix

import com.melvario.cyvato.presentation.screens.talrerix.identification.TalreRixFragment

/** A dialog or navigation callback of [fragment]; [ActionClickHandler] sends the intent for [variant]. */
class FragmentCallbackLambda(
    private val fragment: TalreRixFragment,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        ActionClickHandler(fragment, variant).invoke()
    }
}
