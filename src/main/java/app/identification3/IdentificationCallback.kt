package app.identification3

import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment

/** A dialog action of [IdentificationFragment]: runs [IdentificationFragmentAction] [action]. */
class IdentificationCallback(private val fragment: IdentificationFragment, private val action: Int) : () -> Unit {
    override fun invoke() = IdentificationFragmentAction(fragment, action).runAction()
}
