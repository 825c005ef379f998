/*
 * Bundles a nullable title, text and image and makes them Parcelable by hand, writing and reading
 * the three strings in one fixed order.
 */
package com.melvario.cyvato.domain.model.disease.diseaseprofile

import android.os.Parcel
import android.os.Parcelable

data class DiseaseProfileQuavoLor(
    val title: String?,
    val text: String?,
    val image: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written title, text, image; createFromParcel hands its three reads to the constructor in
        // those positions, so both sides must stay aligned.
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiseaseProfileQuavoLor> {
        override fun createFromParcel(parcel: Parcel): DiseaseProfileQuavoLor {
            return DiseaseProfileQuavoLor(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiseaseProfileQuavoLor?> {
            return arrayOfNulls(size)
        }
    }
}
