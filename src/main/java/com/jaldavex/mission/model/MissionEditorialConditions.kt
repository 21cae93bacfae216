/*
 * Carries five optional text fields and moves them through Android parcels one field at a time.
 * writeToParcel writes the strings in declaration order, and the private creator reads them back
 * by position in that same order, so the two must change together. Any field may be null, and
 * writeString/readString carry the null through.
 */
package com.jaldavex.mission.model

import android.os.Parcel
import android.os.Parcelable

data class MissionEditorialConditions(
    val events : String?,
    val eligibleBets : String?,
    val access : String?,
    val order : String?,
    val reward : String?
) : Parcelable
{

    private class EditorialConditionsCreator : Parcelable.Creator<MissionEditorialConditions> {
        override fun createFromParcel(parcel: Parcel) : MissionEditorialConditions {
            return MissionEditorialConditions(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<MissionEditorialConditions?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.events)
        out.writeString(this.eligibleBets)
        out.writeString(this.access)
        out.writeString(this.order)
        out.writeString(this.reward)
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<MissionEditorialConditions> = EditorialConditionsCreator()
    }
}
