/*
 * Zero-argument callback bound to the fragment, where kind chooses the work: kind 0 returns a
 * DiseaseAdapter, and any other kind runs the permissions object's perform() and then sends
 * DIALOG_CLOSED to the view model, returning Unit.
 */
package app.brasalia

import app.diff.DiseaseAdapter
import com.melvario.cyvato.presentation.screens.diseases.brasalia.BrasaLiaFragment

class BrasaLiaActionLambda(
    private val fragment: BrasaLiaFragment,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            // Item taps in the adapter go to BrasaLiaLambda kind 0, which opens disease
            // details.
            0 -> DiseaseAdapter(BrasaLiaLambda(fragment, 0))
            1 -> {
                onPrimaryCallback()
                Unit
            }
            else -> {
                onSecondaryCallback()
                Unit
            }
        }
    }

    private fun onPrimaryCallback() {
        val action = BrasaLiaAction.DIALOG_CLOSED
        // perform() is called before the view model receives DIALOG_CLOSED; kind 1 and every other
        // nonzero kind follow the same steps.
        fragment.permissionsLazy.value.perform()
        fragment.getViewModel().onAction(action)
    }

    private fun onSecondaryCallback() {
        val action = BrasaLiaAction.DIALOG_CLOSED
        fragment.permissionsLazy.value.perform()
        fragment.getViewModel().onAction(action)
    }
}
