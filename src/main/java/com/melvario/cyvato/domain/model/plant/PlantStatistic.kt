/*
 * Carries two long counters for a plant and parcels them as two consecutive longs, which are read
 * back by position.
 */
package com.melvario.cyvato.domain.model.plant

import android.os.Parcel
import android.os.Parcelable

data class PlantStatistic(
    val popularity: Long,
    val classifiedByCustomMlTimes: Long
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(popularity)
        out.writeLong(classifiedByCustomMlTimes)
    }

    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<PlantStatistic> {
        override fun newArray(size: Int) = arrayOfNulls<PlantStatistic?>(size)
        /**
         * The first long read becomes popularity and the second becomes classifiedByCustomMlTimes,
         * matching the write order.
         */
        override fun createFromParcel(parcel: Parcel) =
            PlantStatistic(parcel.readLong(), parcel.readLong())
    }
}
