/*
 * Parcels a game the user can resume, with its pending amount, as four fields written and read
 * back in one fixed order.
 */
package com.jaldavex.casino.domain.model

import android.os.Parcel
import android.os.Parcelable

data class GameToResume(val id: Int,
                        val name: String,
                        val thumbnailUrl: String,
                        val pendingAmount: Double)
    : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(thumbnailUrl)
        // Written as a Double, so the amount keeps its full double value across the parcel.
        out.writeDouble(pendingAmount)
    }

    companion object CREATOR : Parcelable.Creator<GameToResume> {
        override fun createFromParcel(source: Parcel): GameToResume {
            val id = source.readInt()
            // Both strings use !!, so a null read here throws instead of building a partial
            // object.
            val name = source.readString()!!
            val thumbnailUrl = source.readString()!!
            val pendingAmount = source.readDouble()
            return GameToResume(id, name, thumbnailUrl, pendingAmount)
        }

        override fun newArray(size: Int): Array<GameToResume?> = arrayOfNulls(size)
    }
}
