/*
 * A Parcelable display model that writes title, body and status in that order. The status enum
 * crosses the parcel as its constant name and is rebuilt with valueOf.
 */
package com.jaldavex.mission.model.display

import android.os.Parcel
import android.os.Parcelable

import mission.MissionStatus

data class MissionDisplayMyBets(
    val title: String,
    val body: String?,
    val status: MissionStatus
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MissionDisplayMyBets> {
        /**
         * body may come back null, but title and status may not. valueOf throws
         * IllegalArgumentException when the stored name matches no MissionStatus constant.
         */
        override fun createFromParcel(parcel: Parcel): MissionDisplayMyBets {
            return MissionDisplayMyBets(
                parcel.readString()!!,
                parcel.readString(),
                MissionStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MissionDisplayMyBets?> {
            return arrayOfNulls(size)
        }
    }

}
