/*
 * Describes a pinned competition: its id, sport id, name, optional country code and a list of
 * competition ids. It is parcelled field by field for passing between Android components.
 */
package com.jaldavex.androidsportmodule.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PinnedCompetition(
    val id: Int,
    val sportId: Int,
    val name: String,
    val countryCode: String?,
    val competitionIds: List<Int>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(sportId)
        out.writeString(name)
        out.writeString(countryCode)
        // The list is written length-first so the reader knows how many ints follow; an empty list
        // writes just 0 and no items.
        out.writeInt(competitionIds.size)
        for (item in competitionIds) out.writeInt(item)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PinnedCompetition> {
            override fun createFromParcel(parcel: Parcel): PinnedCompetition {
                val id = parcel.readInt()
                val sportId = parcel.readInt()
                // name must not be null; a null string in this slot throws a NullPointerException,
                // unlike the nullable countryCode read next.
                val name = parcel.readString()!!
                val countryCode = parcel.readString()
                val count = parcel.readInt()
                val competitionIds = ArrayList<Int>(count)
                for (i in 0 until count) competitionIds.add(parcel.readInt())
                return PinnedCompetition(id, sportId, name, countryCode, competitionIds)
            }

            override fun newArray(size: Int): Array<PinnedCompetition?> = arrayOfNulls(size)
        }
    }
}
