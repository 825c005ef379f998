/*
 * Lets a CyvaToGuide of body, title and type strings travel through an Android Parcel:
 * writeToParcel writes the strings in declaration order, and the nested Creator, published as
 * CREATOR, rebuilds the object by reading them back in that same order.
 */
package com.melvario.cyvato.domain.model.plant

import android.os.Parcel
import android.os.Parcelable

data class CyvaToGuide(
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

    class Creator : Parcelable.Creator<CyvaToGuide> {
        override fun createFromParcel(parcel: Parcel): CyvaToGuide {
            // Each !! throws if the matching read yields null, since every field here is non-null.
            return CyvaToGuide(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CyvaToGuide?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CyvaToGuide> = Creator()
    }
}
