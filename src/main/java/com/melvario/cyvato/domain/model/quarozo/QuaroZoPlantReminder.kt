/*
 * Holds one plant reminder's schedule and completion state and flattens it into an Android Parcel
 * and back, so it can be passed between components. writeToParcel and createFromParcel must handle
 * the fields in the same order and with matching types, because Parcel reads are positional and a
 * mismatch misreads every later field.
 */
package com.melvario.cyvato.domain.model.quarozo

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class QuaroZoPlantReminder(
        val createdAt: String? = null,
        val firstReminderAt: DateTime,
        val nextReminderAt: DateTime,
        val id: String,
        val markedAsCompleted: Boolean,
        val repeatChronoUnit: ReminderRepeatType,
        val repeatInterval: Long,
        val type: ReminderType) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        // Joda DateTime goes in as a Serializable, and createFromParcel casts it back to DateTime.
        parcel.writeSerializable(firstReminderAt)
        parcel.writeSerializable(nextReminderAt)
        parcel.writeString(id)
        // The Boolean is stored as an Int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (markedAsCompleted) 1 else 0)
        // Enums travel by constant name, so valueOf throws IllegalArgumentException if a name is
        // not in the enum.
        parcel.writeString(repeatChronoUnit.name)
        parcel.writeLong(repeatInterval)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuaroZoPlantReminder> {
        override fun createFromParcel(parcel: Parcel): QuaroZoPlantReminder {
            val quaroZoPlantReminder = QuaroZoPlantReminder(
                    createdAt = parcel.readString(),
                    firstReminderAt = parcel.readSerializable() as DateTime,
                    nextReminderAt = parcel.readSerializable() as DateTime,
                    id = parcel.readString()!!,
                    markedAsCompleted = parcel.readInt() != 0,
                    repeatChronoUnit = ReminderRepeatType.valueOf(parcel.readString()!!),
                    repeatInterval = parcel.readLong(),
                    type = ReminderType.valueOf(parcel.readString()!!)
            )
            return quaroZoPlantReminder
        }

        override fun newArray(size: Int): Array<QuaroZoPlantReminder?> {
            return arrayOfNulls(size)
        }
    }
}
