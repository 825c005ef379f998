package plant.identification.results

import android.view.View

class ProgressVisibilityLambda(
    val holder: ResultViewHolder,
    val variant: Int // 0 shows the progress bar, any other value hides it
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            // INVISIBLE, unlike GONE, keeps the bar's space, so the layout does not shift.
            0 -> holder.binding.progressBar.visibility = View.VISIBLE
            else -> holder.binding.progressBar.visibility = View.INVISIBLE
        }
    }
}
