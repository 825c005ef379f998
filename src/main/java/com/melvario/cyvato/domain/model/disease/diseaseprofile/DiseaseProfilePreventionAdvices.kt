/*
 * Pairs a nullable image with a title and makes them Parcelable, so instances can be passed
 * between Android components as two strings.
 */
package com.melvario.cyvato.domain.model.disease.diseaseprofile

import android.os.Parcel
import android.os.Parcelable

data class DiseaseProfilePreventionAdvices(
    val image: String?,
    val title: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiseaseProfilePreventionAdvices> {
        override fun createFromParcel(parcel: Parcel): DiseaseProfilePreventionAdvices {
            return DiseaseProfilePreventionAdvices(
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used when unparceling arrays of this type; it only allocates size null slots, which the
         * caller then fills.
         */
        override fun newArray(size: Int): Array<DiseaseProfilePreventionAdvices?> {
            return arrayOfNulls(size)
        }
    }
}
