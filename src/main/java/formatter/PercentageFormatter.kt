package formatter

import kotlin.math.roundToInt

/** Formats a probability as a rounded percentage label: 0.873 gives "87%". */
class PercentageFormatter {
    fun format(probability: Double): String = "${(probability * 100).roundToInt()}%"
}
