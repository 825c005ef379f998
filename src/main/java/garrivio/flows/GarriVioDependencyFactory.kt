/*
 * Supplies the screen's list adapters as Function0 values. The private constructor limits
 * instances to the three in the companion, and every invoke builds a new adapter with its own
 * DiffUtil callback.
 */
package garrivio.flows

import app.diff.DiseaseDiffCallback
import ui.imagelist.ImageListAdapter
import plantimages.PlantImagesAdapter
import app.ui.symptoms.SymptomsAdapter

class GarriVioDependencyFactory private constructor(
    private val id: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Any id other than 0 or 1 builds a SymptomsAdapter.
        return when (id) {
            0 -> PlantImagesAdapter()
            // DiseaseDiffCallback gets 1 here and 4 for symptoms, and the 4 instance is cast
            // unchecked to the symptoms item callback type.
            1 -> ImageListAdapter(DiseaseDiffCallback(1))
            else -> @Suppress("UNCHECKED_CAST") SymptomsAdapter(DiseaseDiffCallback(4) as androidx.recyclerview.widget.DiffUtil.ItemCallback<com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileSymptoms>)
        }
    }

    companion object {
        /**
         * Despite its name, this instance returns a new PlantImagesAdapter on each invoke.
         */
        val stateFactory = GarriVioDependencyFactory(0)
        val photosAdapterFactory = GarriVioDependencyFactory(1)
        val symptomsAdapterFactory = GarriVioDependencyFactory(2)
    }
}
