/*
 * Pairs a competition id with a position in a group and writes both into an Android Parcel as two
 * ints, so the pair can travel between components.
 */
package com.jaldavex.androidsportmodule.domain.models

import android.os.Parcel
import android.os.Parcelable

data class CompetitionPositionInGroup(val competitionId: Int, val positionInGroup: Int) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(competitionId)
        out.writeInt(positionInGroup)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompetitionPositionInGroup> {
            override fun createFromParcel(parcel: Parcel): CompetitionPositionInGroup {
                // Reads in write order, competitionId first and then positionInGroup; swapping
                // either side would silently swap the values.
                return CompetitionPositionInGroup(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<CompetitionPositionInGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
