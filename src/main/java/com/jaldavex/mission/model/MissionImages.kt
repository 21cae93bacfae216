/*
 * Holds two optional image strings and parcels them as two writeString calls. The private creator
 * reads them back in the same medium-then-small order, and null survives the round trip.
 */
package com.jaldavex.mission.model

import android.os.Parcel
import android.os.Parcelable

data class MissionImages(
    val medium : String?,
    val small : String?
) : Parcelable
{

    private class ImagesCreator : Parcelable.Creator<MissionImages> {
        override fun createFromParcel(parcel: Parcel) : MissionImages {
            return MissionImages(
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<MissionImages?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.medium)
        out.writeString(this.small)
    }

    companion object {
        /**
         * Exposed as a static field so the parcel framework can locate the creator.
         */
        @JvmField val CREATOR : Parcelable.Creator<MissionImages> = ImagesCreator()
    }
}
