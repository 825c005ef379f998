/*
 * Holds six optional taxonomy strings for a plant and turns them into an Android Parcel and back.
 * Both directions use the same fixed field order.
 */
package com.melvario.cyvato.domain.model.plant

import android.os.Parcel
import android.os.Parcelable

data class PlantScientificClassification(
    val plantClass: String?,
    val family: String?,
    val genus: String?,
    val kingdom: String?,
    val order: String?,
    val phylum: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each writeString accepts null, so any of the six fields may be absent without a separate
        // presence flag.
        out.writeString(plantClass)
        out.writeString(family)
        out.writeString(genus)
        out.writeString(kingdom)
        out.writeString(order)
        out.writeString(phylum)
    }

    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<PlantScientificClassification> {
        override fun newArray(size: Int) = arrayOfNulls<PlantScientificClassification?>(size)
        /**
         * Reads values by position in the order writeToParcel wrote them, so swapping two reads
         * would silently put values in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) = PlantScientificClassification(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }
}
