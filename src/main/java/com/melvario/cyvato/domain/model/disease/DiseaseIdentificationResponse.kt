/*
 * Disease identification result that passes through Android Parcels by hand-written serialization.
 * writeToParcel emits the fields in a fixed order, and createFromParcel in the companion reads
 * them back in that same order, so any field change must be made in both places. Suggestions are
 * nested as a count followed by each item's own writeToParcel output, and are read back with the
 * creator that parcelableCreator returns for DiseaseProfileSuggestions.
 */
package com.melvario.cyvato.domain.model.disease

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DiseaseIdentificationResponse(
    val createdAt: String,
    val generatedBy: String,
    val healthy: Boolean,
    val id: String,
    val images: List<String>,
    val suggestions: List<DiseaseProfileSuggestions>,
    val updatedAt: String?,
    val version: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(generatedBy)
        // Stores the boolean as an int, 1 for true and 0 for false, and reading treats any nonzero
        // value as true.
        parcel.writeInt(if (healthy) 1 else 0)
        parcel.writeString(id)
        parcel.writeStringList(images)
        // Size followed by each suggestion, without per-item null markers
        parcel.writeInt(suggestions.size)
        for (suggestion in suggestions) {
            suggestion.writeToParcel(parcel, flags)
        }
        // updatedAt may be null, so it is read back without a non-null assertion.
        parcel.writeString(updatedAt)
        parcel.writeInt(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiseaseIdentificationResponse> {
        override fun createFromParcel(parcel: Parcel): DiseaseIdentificationResponse {
            // These non-null assertions throw if the slot reads back as null.
            val createdAt = parcel.readString()!!
            val generatedBy = parcel.readString()!!
            val healthy = parcel.readInt() != 0
            val id = parcel.readString()!!
            val images = parcel.createStringArrayList()!!
            val count = parcel.readInt()
            // The list is presized to count, so a count of 0 gives an empty list and the repeat
            // block never runs.
            val suggestions = ArrayList<DiseaseProfileSuggestions>(count)
            repeat(count) {
                suggestions.add(parcelableCreator<DiseaseProfileSuggestions>().createFromParcel(parcel))
            }
            val updatedAt = parcel.readString()
            val version = parcel.readInt()
            return DiseaseIdentificationResponse(
                createdAt,
                generatedBy,
                healthy,
                id,
                images,
                suggestions,
                updatedAt,
                version
            )
        }

        override fun newArray(size: Int): Array<DiseaseIdentificationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
