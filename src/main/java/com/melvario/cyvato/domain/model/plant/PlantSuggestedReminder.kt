/*
 * Holds one suggested reminder as a type, a unit name and a repeat interval, and implements
 * Android Parcelable by hand. The writer and the parcel constructor must handle the fields in the
 * same order: two strings, then a long.
 */
package com.melvario.cyvato.domain.model.plant

import android.os.Parcel
import android.os.Parcelable

data class PlantSuggestedReminder(val type: String, val repeatChronoUnit: String, val repeatInterval: Long) :
    Parcelable {
    /**
     * Both string reads use !!, so a null string in the parcel throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    )
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(repeatChronoUnit)
        out.writeLong(repeatInterval)
    }

    companion object CREATOR : Parcelable.Creator<PlantSuggestedReminder> {
        override fun createFromParcel(parcel: Parcel): PlantSuggestedReminder {
            return PlantSuggestedReminder(parcel)
        }

        override fun newArray(size: Int): Array<PlantSuggestedReminder?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
