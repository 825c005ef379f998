/*
 * Groups a plant's common, display and scientific names, any of which may be null, and moves them
 * through a Parcel in that fixed order using writeToParcel and the Creator exposed as CREATOR.
 */
package com.melvario.cyvato.domain.model.plant

import android.os.Parcel
import android.os.Parcelable

data class PlantNames(
    val commonName: String?,
    val displayName: String?,
    val scientificName: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(commonName)
        out.writeString(displayName)
        out.writeString(scientificName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlantNames> {
        override fun createFromParcel(parcel: Parcel): PlantNames {
            // There is no !! here, so a name written as null is read back as null instead of
            // throwing.
            return PlantNames(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlantNames?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlantNames> = Creator()
    }
}
