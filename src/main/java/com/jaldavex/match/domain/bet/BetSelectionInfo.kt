/*
 * Ids and boost flags of a selection, made Parcelable by hand, with the writer and CREATOR kept in
 * the same field order.
 */
package com.jaldavex.match.domain.bet

import android.os.Parcel
import android.os.Parcelable

data class BetSelectionInfo(
    val id: Long,
    val matchId: Long,
    val isBoostedOdd: Boolean,
    val isMultiBoostEligible: Boolean
) : Parcelable {

    /**
     * Writes two longs and then two ints, with booleans as 1 or 0. createFromParcel reads them
     * back in that order, so reordering either side silently swaps id with matchId or one flag
     * with the other.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(matchId)
        out.writeInt(if (isBoostedOdd) 1 else 0)
        out.writeInt(if (isMultiBoostEligible) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BetSelectionInfo> {
            override fun createFromParcel(parcel: Parcel) = BetSelectionInfo(
                id = parcel.readLong(),
                matchId = parcel.readLong(),
                isBoostedOdd = parcel.readInt() != 0,
                isMultiBoostEligible = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<BetSelectionInfo>(size)
        }
    }
}
