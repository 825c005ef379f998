/*
 * Pairs a nullable image with a name, made Parcelable by hand with matching write and read order.
 */
package com.melvario.cyvato.domain.model.disease.diseaseprofile

import android.os.Parcel
import android.os.Parcelable

data class DiseaseProfileConnectedPlants(
    val image: String?,
    val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by its CREATOR name; createFromParcel mirrors the write
     * order and newArray returns an all-null array of the given size.
     */
    companion object CREATOR : Parcelable.Creator<DiseaseProfileConnectedPlants> {
        override fun createFromParcel(parcel: Parcel): DiseaseProfileConnectedPlants {
            return DiseaseProfileConnectedPlants(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiseaseProfileConnectedPlants?> {
            return arrayOfNulls(size)
        }
    }
}
