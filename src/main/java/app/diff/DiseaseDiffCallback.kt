/*
 * Compares list items for a recycler diff, and the constructor's kind decides which item type
 * every method casts both arguments to. sameItem decides whether two entries are the same item, by
 * id, name, title or string value. sameContents then compares them with full equality.
 * changePayload returns an object flagging which fields differ for kinds 7, 8 and 9, and null for
 * every other kind.
 */
package app.diff

import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfilePreventionAdvices
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileSymptoms
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileQuavoLor
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import app.zalvavel.list.CyvaToGuideItem
import app.zalvavel.list.ZalvaVelItemPayload
import gardenlist.GardenPlantChange
import recyclerdiff.DiffCallbackBase
import tiles.TileChange
import tiles.TileItem

/**
 * Kinds 2 and 3 share a type, as do kinds 5 and 6, and any kind outside 0 to 8 is treated as
 * TileItem. Passing items of another type throws ClassCastException.
 */
class DiseaseDiffCallback(val kind: Int) : DiffCallbackBase<Any>() {

    /**
     * Equality relies on each model's equals, so a data class compares every property here.
     */
    override fun sameContents(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0 -> (oldItem as DiseaseProfile) == (newItem as DiseaseProfile)
        1 -> (oldItem as String) == (newItem as String)
        2, 3 -> (oldItem as DiseaseProfilePreventionAdvices) == (newItem as DiseaseProfilePreventionAdvices)
        4 -> (oldItem as DiseaseProfileSymptoms) == (newItem as DiseaseProfileSymptoms)
        5, 6 -> (oldItem as DiseaseProfileQuavoLor) == (newItem as DiseaseProfileQuavoLor)
        7 -> (oldItem as QuaroZoPlant) == (newItem as QuaroZoPlant)
        8 -> (oldItem as CyvaToGuideItem) == (newItem as CyvaToGuideItem)
        else -> (oldItem as TileItem) == (newItem as TileItem)
    }

    /**
     * For kind 1 a string is its own key, so a matching item always has matching contents.
     */
    override fun sameItem(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0 -> (oldItem as DiseaseProfile).id == (newItem as DiseaseProfile).id
        1 -> (oldItem as String) == (newItem as String)
        // A prevention advice is identified by its title alone, so a changed body under the same
        // title counts as the same item with changed contents.
        2, 3 -> samePreventionAdvice(
            oldItem as DiseaseProfilePreventionAdvices,
            newItem as DiseaseProfilePreventionAdvices,
        )
        4 -> (oldItem as DiseaseProfileSymptoms).name == (newItem as DiseaseProfileSymptoms).name
        5, 6 -> sameTreatmentStep(
            oldItem as DiseaseProfileQuavoLor,
            newItem as DiseaseProfileQuavoLor,
        )
        7 -> (oldItem as QuaroZoPlant).id == (newItem as QuaroZoPlant).id
        8 -> (oldItem as CyvaToGuideItem).id == (newItem as CyvaToGuideItem).id
        else -> (oldItem as TileItem).id == (newItem as TileItem).id
    }

    /**
     * For kind 7, an old plant named "Fern" and a new one named "Ferns" with equal reminders and
     * cloud visibility give GardenPlantChange(false, true, false).
     */
    override fun changePayload(oldItem: Any, newItem: Any): Any? = when (kind) {
        7 -> {
            val oldPlant = oldItem as QuaroZoPlant
            val newPlant = newItem as QuaroZoPlant
            GardenPlantChange(
                oldPlant.reminders != newPlant.reminders,
                oldPlant.name != newPlant.name,
                oldPlant.isReminderCloudVisible != newPlant.isReminderCloudVisible,
            )
        }
        8 -> ZalvaVelItemPayload((oldItem as CyvaToGuideItem).isExpanded != (newItem as CyvaToGuideItem).isExpanded)
        // Only kind 9 builds a tile payload; kinds above 9 still compare as TileItem above but get
        // null here.
        9 -> TileChange((oldItem as TileItem).state != (newItem as TileItem).state)
        else -> null
    }

    fun samePreventionAdvice(
        oldItem: DiseaseProfilePreventionAdvices,
        newItem: DiseaseProfilePreventionAdvices,
    ): Boolean = oldItem.title == newItem.title

    /**
     * Treatment steps, like prevention advices, match on title only.
     */
    fun sameTreatmentStep(
        oldItem: DiseaseProfileQuavoLor,
        newItem: DiseaseProfileQuavoLor,
    ): Boolean = oldItem.title == newItem.title
}
