/*
 * Domain model of one bet selection, made Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. BetSelectionInfo and
 * BetMarketSelection are written inline through their own writers, while result and scoreboard go
 * through writeParcelable. MatchStatus travels as its enum name.
 */
package com.jaldavex.match.domain.bet

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.scoreboard.domain.Scoreboard
import app.sport.model.MatchStatus

data class BetSelection(
    val result: BetSelectionResult,
    val selectionInfos: BetSelectionInfo,
    val marketSelection: BetMarketSelection,
    val scoreboard: Scoreboard,
    val matchStatus: MatchStatus,
    val matchId: Long,
    val isMultiBoostEligible: Boolean,
    val sportLabel: String
) : Parcelable {

    val isLive: Boolean get() = matchStatus == MatchStatus.Live

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(result, flags)
        selectionInfos.writeToParcel(out, flags)
        marketSelection.writeToParcel(out, flags)
        out.writeParcelable(scoreboard, flags)
        // The status is restored with valueOf, so a name that is not a MatchStatus constant makes
        // reading throw.
        out.writeString(matchStatus.name)
        out.writeLong(matchId)
        // The boolean is written as 1 or 0 and read back as true for any nonzero int.
        out.writeInt(if (isMultiBoostEligible) 1 else 0)
        out.writeString(sportLabel)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BetSelection> {
            // Reads fields in exactly the write order, and the inline creators must consume
            // precisely what the matching writeToParcel calls produced. The !! calls throw if a
            // read yields null, so every value written must be non-null.
            override fun createFromParcel(parcel: Parcel) = BetSelection(
                result = parcel.readParcelable<BetSelectionResult>(BetSelection::class.java.classLoader)!!,
                selectionInfos = BetSelectionInfo.CREATOR.createFromParcel(parcel),
                marketSelection = parcelizeCreator<BetMarketSelection>().createFromParcel(parcel),
                scoreboard = parcel.readParcelable<Scoreboard>(BetSelection::class.java.classLoader)!!,
                matchStatus = MatchStatus.valueOf(parcel.readString()!!),
                matchId = parcel.readLong(),
                isMultiBoostEligible = parcel.readInt() != 0,
                sportLabel = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<BetSelection>(size)
        }
    }
}
