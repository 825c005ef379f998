/*
 * Keeps a nullable image and text together and makes them Parcelable, writing image then text and
 * reading them back in that order.
 */
package com.melvario.cyvato.domain.model.disease.diseaseprofile

import android.os.Parcel
import android.os.Parcelable

data class DiseaseProfileInfoBlocks(
    val image: String?,
    val text: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiseaseProfileInfoBlocks> {
        override fun createFromParcel(parcel: Parcel): DiseaseProfileInfoBlocks {
            // Positional constructor arguments take the strings in write order, so reordering the
            // properties means changing both this call and writeToParcel.
            return DiseaseProfileInfoBlocks(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiseaseProfileInfoBlocks?> {
            return arrayOfNulls(size)
        }
    }
}
