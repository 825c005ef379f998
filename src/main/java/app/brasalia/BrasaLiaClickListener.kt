/*
 * Turns a view click into a view model action: action 0 sends DIAGNOSE_CLICKED and any other value
 * sends SEARCH_CLICKED, so the clicked view itself is never read.
 */
package app.brasalia

import android.view.View
import com.melvario.cyvato.presentation.screens.diseases.brasalia.BrasaLiaFragment

class BrasaLiaClickListener(
    private val fragment: BrasaLiaFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (this.action) {
            0 -> {
                fragment.getViewModel().onAction(
                    BrasaLiaAction.DIAGNOSE_CLICKED,
                )
            }
            else -> {
                fragment.getViewModel().onAction(
                    BrasaLiaAction.SEARCH_CLICKED,
                )
            }
        }
    }
}
