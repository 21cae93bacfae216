/*
 * Reference and name of a system bet, parcelled as two strings in a fixed order.
 */
package com.jaldavex.match.domain.bet

import android.os.Parcel
import android.os.Parcelable

data class SystemInfo(val reference: String, val name: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reference)
        out.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SystemInfo> {
            // Arguments are evaluated left to right, so the first string read becomes reference,
            // matching the write order. A null string makes !! throw.
            override fun createFromParcel(parcel: Parcel) =
                SystemInfo(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<SystemInfo>(size)
        }
    }
}
