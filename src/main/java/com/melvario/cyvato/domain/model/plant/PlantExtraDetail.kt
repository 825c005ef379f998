/*
 * Flattens a PlantExtraDetail into a Parcel as two strings, body then title, and the Creator
 * behind CREATOR reverses this when Android recreates the object.
 */
package com.melvario.cyvato.domain.model.plant

import android.os.Parcel
import android.os.Parcelable

data class PlantExtraDetail(
    val body: String,
    val title: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(body)
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlantExtraDetail> {
        override fun createFromParcel(parcel: Parcel): PlantExtraDetail {
            return PlantExtraDetail(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PlantExtraDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlantExtraDetail> = Creator()
    }
}
