/*
 * Parcels a studio as its id then its name, the form embedded at the end of each Game's parcel.
 */
package com.jaldavex.casino.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Studio(val id: Int, val name: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Studio> {
        /**
         * Arguments are evaluated left to right, so the int is read before the string, matching
         * the write order.
         */
        override fun createFromParcel(parcel: Parcel) = Studio(
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Studio?> = arrayOfNulls(size)
    }
}
