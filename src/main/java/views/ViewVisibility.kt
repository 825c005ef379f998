/*
 * Reduces a view's visibility flag and alpha to one ViewState.
 */
package views

import android.view.View
import fragments.ViewState

object ViewVisibility {
    @JvmStatic
    fun stateOf(view: View): ViewState = when {
        // Checked first: a visible but fully transparent view counts as invisible.
        view.alpha == 0f && view.visibility == View.VISIBLE -> ViewState.INVISIBLE
        view.visibility == View.VISIBLE -> ViewState.VISIBLE
        view.visibility == View.INVISIBLE -> ViewState.INVISIBLE
        else -> ViewState.GONE
    }
}
