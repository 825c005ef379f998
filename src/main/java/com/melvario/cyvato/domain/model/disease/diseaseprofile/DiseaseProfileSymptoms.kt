/*
 * Holds a nullable image and name, parcelled as two strings and rebuilt through the CREATOR
 * companion.
 */
package com.melvario.cyvato.domain.model.disease.diseaseprofile

import android.os.Parcel
import android.os.Parcelable

data class DiseaseProfileSymptoms(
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

    companion object CREATOR : Parcelable.Creator<DiseaseProfileSymptoms> {
        override fun createFromParcel(parcel: Parcel): DiseaseProfileSymptoms {
            // Reads image then name, matching writeToParcel; a null written there is read back as
            // null, so the fields stay nullable.
            return DiseaseProfileSymptoms(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiseaseProfileSymptoms?> {
            return arrayOfNulls(size)
        }
    }
}
