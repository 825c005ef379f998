/*
 * Carries a nullable image and name that Android flattens into a Parcel here and rebuilds through
 * CREATOR.
 */
package com.melvario.cyvato.domain.model.disease.diseaseprofile

import android.os.Parcel
import android.os.Parcelable

data class DiseaseProfileBadges(
    val image: String?,
    val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written image then name, and createFromParcel reads them in that same order;
        // a null string round-trips as null.
        parcel.writeString(image)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiseaseProfileBadges> {
        override fun createFromParcel(parcel: Parcel): DiseaseProfileBadges {
            return DiseaseProfileBadges(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiseaseProfileBadges?> {
            return arrayOfNulls(size)
        }
    }
}
