/*
 * Creates a new adapter on each invoke, each with its own DiseaseDiffCallback: type 0 gives
 * ImageStepAdapter and any other type gives StepAdapter.
 */
package quavolor

import app.diff.DiseaseDiffCallback
import c1.K_2

class AdapterFactory(private val type: Int) : () -> K_2<*, *> {
    override fun invoke(): K_2<*, *> = when (type) {
        0 -> ImageStepAdapter(DiseaseDiffCallback(5))
        else -> StepAdapter(DiseaseDiffCallback(6))
    }

    companion object {
        val imageStepAdapter = AdapterFactory(0)
        val stepAdapter = AdapterFactory(1)
    }
}
