/*
 * Holds a reminder row's views, found elsewhere: a barrier, an image, and the title, expanded
 * title and description texts. getRoot returns the row's root.
 */
package databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import viewbinding.RootViewProvider

/** Views of a reminder row (ReminderRowView). */
class ReminderRepeatLayoutBinding(
    private val rootView: View,
    val barrier: Barrier,
    val ivImage: AppCompatImageView,
    val tvDescription: AppCompatTextView,
    val tvTitle: AppCompatTextView,
    val tvTitleExpanded: AppCompatTextView,
) : RootViewProvider {
    override fun getRoot(): View = rootView
}
