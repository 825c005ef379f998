/*
 * Holds a nullable text and type and flattens them into a Parcel so Android can rebuild an equal
 * copy in another component.
 */
package com.melvario.cyvato.domain.model.disease.diseaseprofile

import android.os.Parcel
import android.os.Parcelable

data class DiseaseProfileEtiology(
    val text: String?,
    val type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(type)
    }

    /**
     * Zero means the Parcel carries no file descriptors; it holds only the two strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiseaseProfileEtiology> {
        override fun createFromParcel(parcel: Parcel): DiseaseProfileEtiology {
            return DiseaseProfileEtiology(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiseaseProfileEtiology?> {
            return arrayOfNulls(size)
        }
    }
}
