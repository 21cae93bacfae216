/*
 * Holds one period's optional index, its score and its optional name, and flattens them into a
 * Parcel with the Score embedded inline. The private Parcel constructor reads the values back in
 * write order, so it and writeToParcel must change together.
 */
package com.jaldavex.scoreboard.domain

import android.os.Parcel
import android.os.Parcelable

data class Period(
    val periodIndex: Int?,
    val score: Score,
    val name: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        Score.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null index writes only 0, while an index of 2 writes 1 and then 2. The constructor
        // reads the flag first.
        periodIndex?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // The Score is written inline rather than via writeParcelable, so no class name is stored,
        // and the constructor reads it through Score.CREATOR.
        score.writeToParcel(out, flags)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Period> {
        override fun createFromParcel(parcel: Parcel): Period {
            return Period(parcel)
        }

        override fun newArray(size: Int): Array<Period?> {
            return arrayOfNulls(size)
        }
    }
}
