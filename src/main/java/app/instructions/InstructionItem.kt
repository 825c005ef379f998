package app.instructions

import androidx.annotation.DrawableRes

/**
 * One photo-taking tip: its number, text, an example of a good and a bad photo (0 when the tip
 * has no pictures), and whether the two examples are shown.
 */
data class InstructionItem(
    val id: Int,
    val title: String,
    @DrawableRes val goodImage: Int,
    @DrawableRes val badImage: Int,
    val hasExamples: Boolean
)
