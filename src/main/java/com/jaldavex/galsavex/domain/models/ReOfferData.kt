/*
 * Holds what changed when a bet is offered again: old and new odds, the stake, winnings and the
 * selection in error. It can be passed through a Parcel. Only the constructor values are written
 * and read, in the same order on both sides. The four mutable properties set after construction
 * are not parcelled, so a recreated instance starts with them at their defaults. winnings picks
 * between the adjusted and the new potential winnings.
 */
package com.jaldavex.galsavex.domain.models

import android.os.Parcel
import android.os.Parcelable
import app.betting.Bet as Bet2
import app.betting.BetChangeType
import com.jaldavex.sdk.extension.zeroAmount
import java.math.BigDecimal

data class ReOfferData(
    internal val type: BetChangeType,
    internal val stake: BigDecimal,
    internal val newOdds: BigDecimal,
    internal val oldOdds: BigDecimal,
    internal val newPotentialWinnings: BigDecimal,
    internal val oldPotentialWinningsWithBonus: BigDecimal,
    internal val isFreebet: Boolean,
    internal val selectionInError: Selection,
) : Parcelable {

    /**
     * Declared in the class body, so these also take no part in the data class equals, hashCode,
     * copy or toString.
     */
    var adjustedStake: BigDecimal? = null
    var adjustedWinnings: BigDecimal = zeroAmount
    var selection: Selection? = null
    var offerState: Bet2? = null

    internal val winnings: BigDecimal
        get() = if (!isFreebet && adjustedWinnings > zeroAmount) {
            adjustedWinnings
        } else {
            newPotentialWinnings
        }

    private class ReOfferDataCreator : Parcelable.Creator<ReOfferData> {
        override fun createFromParcel(reOfferDataParcel: Parcel): ReOfferData {
            val type = BetChangeType.valueOf(reOfferDataParcel.readString()!!)
            // Read into newStake but passed as stake, since it is the first BigDecimal written.
            val newStake = reOfferDataParcel.readSerializable() as BigDecimal
            val newOdds = reOfferDataParcel.readSerializable() as BigDecimal
            val oldOdds = reOfferDataParcel.readSerializable() as BigDecimal
            val newPotentialWinnings = reOfferDataParcel.readSerializable() as BigDecimal
            val oldPotentialWinningsWithBonus = reOfferDataParcel.readSerializable() as BigDecimal
            val isFreebet = reOfferDataParcel.readInt() != 0
            val selectionInError = Selection.CREATOR.createFromParcel(reOfferDataParcel)
            return ReOfferData(
                type,
                newStake,
                newOdds,
                oldOdds,
                newPotentialWinnings,
                oldPotentialWinningsWithBonus,
                isFreebet,
                selectionInError
            )
        }

        override fun newArray(size: Int): Array<ReOfferData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeSerializable(stake)
        parcel.writeSerializable(newOdds)
        parcel.writeSerializable(oldOdds)
        parcel.writeSerializable(newPotentialWinnings)
        parcel.writeSerializable(oldPotentialWinningsWithBonus)
        parcel.writeInt(if (isFreebet) 1 else 0)
        selectionInError.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReOfferData> = ReOfferDataCreator()
    }
}
