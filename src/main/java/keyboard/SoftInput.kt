/*
 * Opens the on-screen keyboard for a view from within a fragment.
 */
package keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object SoftInput {
    /** Focuses [view] and opens the keyboard for it. */
    fun showSoftInput(fragment: Fragment, view: View) {
        // Focus comes first because the keyboard is shown for the focused view. A missing
        // InputMethodManager turns the call into no action.
        view.requestFocus()
        ContextCompat.getSystemService(fragment.requireContext(), InputMethodManager::class.java)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
