/*
 * Holds one selection of a settled bet and flattens it into a Parcel field by field, so it can be
 * written inside a WinningBet and rebuilt by CREATOR reading in the same order.
 */
package com.jaldavex.winnings.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import bets.BetStatus

data class WinningSelection(
        val selectionName: String,
        val betStatus: BetStatus,
        val eventName: String,
        val sportId: Int,
        val competitionName: String,
        val eventDate: Date,
        val marketName: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(selectionName)
        writeString(betStatus.name)
        writeString(eventName)
        writeInt(sportId)
        writeString(competitionName)
        // The date travels through Java serialization and is read back with readSerializable and
        // cast to Date.
        writeSerializable(eventDate)
        writeString(marketName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WinningSelection> =
            object : Parcelable.Creator<WinningSelection> {

                // Every String field is non-null on write, so the !! reads hold for parcels this
                // writer made; BetStatus.valueOf rebuilds the enum from its written name.
                override fun createFromParcel(inP: Parcel): WinningSelection = with(inP) {
                    WinningSelection(
                            readString()!!,
                            BetStatus.valueOf(readString()!!),
                            readString()!!,
                            readInt(),
                            readString()!!,
                            readSerializable() as Date,
                            readString()!!
                    )
                }

                override fun newArray(size: Int): Array<WinningSelection?> = arrayOfNulls(size)
            }
    }
}
