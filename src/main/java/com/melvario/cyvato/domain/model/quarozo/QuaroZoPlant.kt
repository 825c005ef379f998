/*
 * Models a plant with its images, SolroLio record and reminders, and makes it Parcelable so
 * Android can pass it between components. writeToParcel and CREATOR.createFromParcel share one
 * field order, which both must keep.
 */
package com.melvario.cyvato.domain.model.quarozo

import android.os.Parcel
import android.os.Parcelable
import com.melvario.cyvato.domain.model.plant.SolroLio

data class QuaroZoPlant(
    val images: List<String>?,
    val id: String,
    val name: String,
    val solroLio: SolroLio,
    val reminders: List<QuaroZoPlantReminder>,
    val isReminderCloudVisible: Boolean = false
) : Parcelable {

    /**
     * Uses the plant's own first image, else the first SolroLio image; null when both lists are
     * null or empty.
     */
    val plantMainImageUrl: String?
        get() = images?.firstOrNull() ?: solroLio.images?.firstOrNull()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(images)
        parcel.writeString(id)
        parcel.writeString(name)
        solroLio.writeToParcel(parcel, flags)
        // The count tells createFromParcel how many reminders to rebuild before it reads the flag
        // that follows them.
        parcel.writeInt(reminders.size)
        reminders.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isReminderCloudVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuaroZoPlant> {
        override fun createFromParcel(parcel: Parcel): QuaroZoPlant {
            return QuaroZoPlant(
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString()!!,
                SolroLio.CREATOR.createFromParcel(parcel),
                MutableList(parcel.readInt()) {
                    QuaroZoPlantReminder.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuaroZoPlant?> {
            return arrayOfNulls(size)
        }
    }
}
