/*
 * Holds one insight content piece, an optional text and an optional image. PlantInsight writes and
 * reads each piece inline within its own parcel.
 */
package com.melvario.cyvato.domain.model.plant.insights

import android.os.Parcel
import android.os.Parcelable

data class PlantInsightContentPiece(
    val content: String?,
    val image: String?
): Parcelable{
    /**
     * Reads fields in write order; nullable readString returns null for a null written by
     * writeString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<PlantInsightContentPiece> {
        override fun createFromParcel(parcel: Parcel): PlantInsightContentPiece {
            return PlantInsightContentPiece(parcel)
        }

        override fun newArray(size: Int): Array<PlantInsightContentPiece?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
