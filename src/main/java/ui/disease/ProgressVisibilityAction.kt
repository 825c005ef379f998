/*
 * Acts as a no-argument callback that shows the holder's progress bar for mode 0 and hides it for
 * any other mode. The adapter passes one of each to an image-load listener.
 */
package ui.disease

import android.view.View

public class ProgressVisibilityAction(
    public val holder: DiseaseProfileViewHolder,
    public val mode: Int
) : () -> Unit {
    override fun invoke() {
        updateProgressBar()
    }

    private fun updateProgressBar() {
        val progressBar = holder.binding.progressBar
        when (mode) {
            0 -> {
                progressBar.visibility = View.VISIBLE
            }

            else -> {
                // INVISIBLE keeps the bar's layout space, so the row does not shift when loading
                // ends.
                progressBar.visibility = View.INVISIBLE
            }
        }
    }
}
