package viewcommands

import android.view.View

/** Accessibility command that scrolls a pager back one page. */
interface ScrollListener {
    fun scrollToPreviousPage(recyclerView: View): Boolean
}
