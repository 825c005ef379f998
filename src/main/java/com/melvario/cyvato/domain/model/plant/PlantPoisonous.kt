/*
 * Stores body, title and type strings and lets Android parcel them, writing the three strings in
 * order and rebuilding them through the CREATOR field.
 */
package com.melvario.cyvato.domain.model.plant

import android.os.Parcel
import android.os.Parcelable

data class PlantPoisonous(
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
        return 0
    }

    class Creator : Parcelable.Creator<PlantPoisonous> {
        override fun createFromParcel(parcel: Parcel): PlantPoisonous {
            // All fields are non-null, so a null string in the parcel makes the matching !! throw
            // a NullPointerException.
            return PlantPoisonous(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PlantPoisonous?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlantPoisonous> = Creator()
    }
}
