/*
 * Holds the two contestants' scores as strings and parcels them as two consecutive strings. Period
 * embeds it inline through CREATOR.
 */
package com.jaldavex.scoreboard.domain

import android.os.Parcel
import android.os.Parcelable

data class Score(
    val contestant1: String,
    val contestant2: String
) : Parcelable {
    /**
     * The !! throws NullPointerException if a null string is read. writeToParcel only ever writes
     * these two non-null properties.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contestant1)
        out.writeString(contestant2)
    }

    companion object CREATOR : Parcelable.Creator<Score> {
        override fun createFromParcel(parcel: Parcel): Score {
            return Score(parcel)
        }

        override fun newArray(size: Int): Array<Score?> {
            return arrayOfNulls(size)
        }

        val DEFAULT = Score("", "")
    }
}
