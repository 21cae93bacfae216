/*
 * Carries one settled bet between Android components as a Parcel. writeToParcel writes the
 * selection count, hands each selection to WinningSelection's own writer, then appends the bet's
 * fields, and CREATOR reads them back in exactly that order. Any field that is added, removed or
 * reordered must change on both sides together, or every later read shifts.
 */
package com.jaldavex.winnings.domain

import android.os.Parcel
import android.os.Parcelable
import app.betting.BetType

/**
 * Parcel layout, in order: selection count, each selection, bet type name, odds, stake, system
 * type, winnings, multiboost flag, dradalor flag.
 */
data class WinningBet(
        val selections: List<WinningSelection>,
        val betType: BetType,
        val odds: Double,
        val stake: Double,
        val systemType: String?,
        val winnings: Double,
        val isMultiboost: Boolean,
        val isFreebet: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The enum goes out as its name and each flag as 1 or 0; the nullable systemType is written as
     * it is.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(selections.size)
        selections.forEach { it.writeToParcel(this, flags) }
        writeString(betType.name)
        writeDouble(odds)
        writeDouble(stake)
        writeString(systemType)
        writeDouble(winnings)
        writeInt(if (isMultiboost) 1 else 0)
        writeInt(if (isFreebet) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WinningBet> = object : Parcelable.Creator<WinningBet> {

            override fun createFromParcel(inP: Parcel): WinningBet = with(inP) {
                WinningBet(
                        (0 until readInt()).map {
                            WinningSelection.CREATOR.createFromParcel(inP)
                        },
                        BetType.valueOf(readString()!!),
                        readDouble(),
                        readDouble(),
                        readString(),
                        readDouble(),
                        readInt() != 0,
                        readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WinningBet?> = arrayOfNulls(size)
        }
    }
}
