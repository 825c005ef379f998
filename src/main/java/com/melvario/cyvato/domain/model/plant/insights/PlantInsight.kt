/*
 * Holds an insight: a title, preview text, a preview image and an ordered list of content pieces,
 * with hand-written Parcelable support. writeToParcel writes the three strings, then the piece
 * count, then each piece inline through the piece's own writer. The parcel constructor reads them
 * back in exactly that order.
 */
package com.melvario.cyvato.domain.model.plant.insights

import android.os.Parcel
import android.os.Parcelable

data class PlantInsight(
    val title: String,
    val previewText: String,
    val previewImage: String,
    val contentPieces: List<PlantInsightContentPiece>
) : Parcelable{
    /**
     * A null title or preview string in the parcel makes the !! reads throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // Pieces are stored as a count followed by each piece, without null markers
        List(parcel.readInt()) { PlantInsightContentPiece.CREATOR.createFromParcel(parcel) }
    )
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(previewText)
        out.writeString(previewImage)
        // The count comes first so the reader knows how many pieces follow; an empty list writes 0
        // and reads back as an empty list.
        out.writeInt(contentPieces.size)
        for (piece in contentPieces) {
            piece.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PlantInsight> {
        override fun createFromParcel(parcel: Parcel): PlantInsight {
            return PlantInsight(parcel)
        }

        override fun newArray(size: Int): Array<PlantInsight?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
