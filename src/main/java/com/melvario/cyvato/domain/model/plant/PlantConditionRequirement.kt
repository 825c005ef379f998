/*
 * Holds body, title and type strings and makes them Parcelable, keeping the write order in
 * writeToParcel and the read order in Creator identical, because a Parcel stores values by
 * position, not by name.
 */
package com.melvario.cyvato.domain.model.plant

import android.os.Parcel
import android.os.Parcelable

data class PlantConditionRequirement(
    val body: String,
    val title: String,
    val type: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(body)
        out.writeString(title)
        out.writeString(type)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<PlantConditionRequirement> {
        override fun createFromParcel(parcel: Parcel): PlantConditionRequirement {
            return PlantConditionRequirement(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PlantConditionRequirement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlantConditionRequirement> = Creator()
    }
}
