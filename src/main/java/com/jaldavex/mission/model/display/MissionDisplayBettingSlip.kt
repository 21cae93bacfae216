/*
 * A Parcelable display model with two non-null strings, written to and read from the parcel in the
 * same order, title then body.
 */
package com.jaldavex.mission.model.display

import android.os.Parcel
import android.os.Parcelable

data class MissionDisplayBettingSlip(
    val title: String,
    val body: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MissionDisplayBettingSlip> {
        /**
         * Reads in the same order that writeToParcel writes. Each !! throws if the parcel carries
         * a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel): MissionDisplayBettingSlip {
            return MissionDisplayBettingSlip(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MissionDisplayBettingSlip?> {
            return arrayOfNulls(size)
        }
    }
}
