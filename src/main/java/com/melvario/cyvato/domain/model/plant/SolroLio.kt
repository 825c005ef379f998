/*
 * Groups a plant record's nested parts and writes it to an Android Parcel and back by hand.
 * writeToParcel and createFromParcel walk the fields in one shared order. A nullable nested object
 * gets a 0/1 presence flag before its content. A list of parcelable items gets its count before
 * the items. The reader relies entirely on this layout, so any change on one side must be made on
 * the other.
 */
package com.melvario.cyvato.domain.model.plant

import android.os.Parcel
import android.os.Parcelable
import com.melvario.cyvato.domain.model.plant.insights.PlantInsight

data class SolroLio(
    val poisonous: PlantPoisonous?,
    val careGuides: List<CyvaToGuide>,
    val conditionRequirements: List<PlantConditionRequirement>,
    val description: String?,
    val extraDetails: List<PlantExtraDetail>,
    val solroLioId: String,
    val images: List<String>?,
    val insights: List<PlantInsight>,
    val names: PlantNames?,
    val scientificClassification: PlantScientificClassification?,
    val statistic: PlantStatistic?,
    val status: String?,
    val symbolism: String?,
    val uniqueName: String,
    val suggestedReminders: List<PlantSuggestedReminder>?,

    ) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag of 0 means absent and nothing follows. A flag of 1 means the nested object's own
        // fields follow immediately.
        if (poisonous == null) out.writeInt(0) else {
            out.writeInt(1); poisonous.writeToParcel(out, flags)
        }
        // Writes the count first and then each item, so two guides are written as 2 followed by
        // both guides, and the reader builds a list of that size.
        out.writeInt(careGuides.size); careGuides.forEach { it.writeToParcel(out, flags) }
        out.writeInt(conditionRequirements.size); conditionRequirements.forEach { it.writeToParcel(out, flags) }
        out.writeString(description)
        out.writeInt(extraDetails.size); extraDetails.forEach { it.writeToParcel(out, flags) }
        // This is never null, so the reader's !! on solroLioId and uniqueName holds for
        // parcels written by this method.
        out.writeString(solroLioId)
        // The platform string-list encoding handles null itself, so images needs no separate flag.
        // The reader pairs this call with createStringArrayList.
        out.writeStringList(images)
        out.writeInt(insights.size); insights.forEach { it.writeToParcel(out, flags) }
        if (names == null) out.writeInt(0) else {
            out.writeInt(1); names.writeToParcel(out, flags)
        }
        if (scientificClassification == null) out.writeInt(0) else {
            out.writeInt(1); scientificClassification.writeToParcel(out, flags)
        }
        if (statistic == null) out.writeInt(0) else {
            out.writeInt(1); statistic.writeToParcel(out, flags)
        }
        out.writeString(status)
        out.writeString(symbolism)
        out.writeString(uniqueName)
        // Combines both conventions: a presence flag, then a count and the items only when the
        // list is present. A null list is written as a single 0, while an empty list is written as
        // 1 followed by 0.
        if (suggestedReminders == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(suggestedReminders.size); suggestedReminders.forEach {
            it.writeToParcel(
                out,
                flags
            )
        }
        }
    }

    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<SolroLio> {
        override fun newArray(size: Int) = arrayOfNulls<SolroLio?>(size)

        /**
         * Mirrors writeToParcel step by step, and each readInt consumes a flag or count written
         * there. The named arguments must keep this order, because Kotlin evaluates arguments in
         * the order they are written at the call site.
         */
        override fun createFromParcel(parcel: Parcel): SolroLio {
            return SolroLio(
                poisonous = if (parcel.readInt() == 0) null else PlantPoisonous.CREATOR.createFromParcel(
                    parcel
                ),
                careGuides = List(parcel.readInt()) { CyvaToGuide.CREATOR.createFromParcel(parcel) },
                conditionRequirements = List(parcel.readInt()) { PlantConditionRequirement.CREATOR.createFromParcel(parcel) },
                description = parcel.readString(),
                extraDetails = List(parcel.readInt()) { PlantExtraDetail.CREATOR.createFromParcel(parcel) },
                solroLioId = parcel.readString()!!,
                images = parcel.createStringArrayList(),
                insights = List(parcel.readInt()) { PlantInsight.CREATOR.createFromParcel(parcel) },
                names = if (parcel.readInt() == 0) null else PlantNames.CREATOR.createFromParcel(
                    parcel
                ),
                scientificClassification = if (parcel.readInt() == 0) null else PlantScientificClassification.CREATOR.createFromParcel(
                    parcel
                ),
                statistic = if (parcel.readInt() == 0) null else PlantStatistic.CREATOR.createFromParcel(
                    parcel
                ),
                status = parcel.readString(),
                symbolism = parcel.readString(),
                uniqueName = parcel.readString()!!,
                suggestedReminders = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // The count is read only after a flag of 1, because the writer emits it only
                    // for a non-null list.
                    PlantSuggestedReminder.CREATOR.createFromParcel(
                        parcel
                    )
                }
            )
        }
    }
}
