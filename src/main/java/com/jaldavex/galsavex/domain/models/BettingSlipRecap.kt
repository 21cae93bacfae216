/*
 * Holds the summary of a betting slip, written to and read from a Parcel by hand. writeToParcel
 * and the private creator must use the same field order, because a Parcel holds values by position
 * alone: enums as their names, BigDecimals as Serializable, booleans as 1 or 0, lists as a count
 * followed by each element, and the two optional objects as a 0 or 1 flag followed by the object.
 * Adding or moving a field means changing both methods in step.
 */
package com.jaldavex.galsavex.domain.models

import android.os.Parcel
import android.os.Parcelable
import app.betting.BetLiveFilter
import app.betting.BetType
import com.jaldavex.galsavex.feature.recap.BettingSlipBetInfos
import com.jaldavex.mission.model.MissionEligibility
import java.math.BigDecimal

data class BettingSlipRecap(
    internal val bettingSlipType: BetType,
    internal val selectionsToRemove: List<Selection>,
    internal val odds: BigDecimal,
    internal val betInfos: List<BettingSlipBetInfos>,
    internal val totalStake: BigDecimal,
    internal val totalWinning: BigDecimal,
    internal val isLive: BetLiveFilter,
    internal val isCashout: Boolean,
    internal val sportName: String?,
    internal val isFreebet: Boolean,
    internal val hasSetAutoAccept: Boolean,
    internal val isChallengeEligible: Boolean,
    internal val contestant1: String? = null,
    internal val contestant2: String? = null,
    val isEligibleMultiplus: Boolean = false,
    val safeBetEligible: MissionEligibility.Eligible? = null,
    val multipleplus: Multipleplus? = null,
    val boostedOdds: BoostedOdds? = null
) : Parcelable {

    private class BettingSlipRecapCreator : Parcelable.Creator<BettingSlipRecap> {
        override fun createFromParcel(recapParcel: Parcel): BettingSlipRecap {
            // readString()!! throws if null was read, and valueOf throws IllegalArgumentException
            // for a name the enum lacks.
            val bettingSlipType = BetType.valueOf(recapParcel.readString()!!)
            // The count comes first, and each element is then read with Selection.CREATOR, since
            // the elements were written without a class name. Example: two selections to remove
            // are an int 2 followed by two Selection payloads.
            val selectionsToRemoveSize = recapParcel.readInt()
            val selectionsToRemove: MutableList<Selection> =
                ArrayList<Selection>(selectionsToRemoveSize)
            repeat(selectionsToRemoveSize) {
                selectionsToRemove.add(Selection.CREATOR.createFromParcel(recapParcel))
            }
            val odds = recapParcel.readSerializable() as BigDecimal
            val betInfosSize = recapParcel.readInt()
            val betInfos: MutableList<BettingSlipBetInfos> =
                ArrayList<BettingSlipBetInfos>(betInfosSize)
            repeat(betInfosSize) {
                betInfos.add(BettingSlipBetInfos.CREATOR.createFromParcel(recapParcel))
            }
            val totalStake = recapParcel.readSerializable() as BigDecimal
            val totalWinning = recapParcel.readSerializable() as BigDecimal
            val isLive = BetLiveFilter.valueOf(recapParcel.readString()!!)
            // Any nonzero int reads as true, matching the 1 written for true.
            val isCashout = recapParcel.readInt() != 0
            val sportName = recapParcel.readString()
            val isFreebet = recapParcel.readInt() != 0
            val isSetAutoAccept = recapParcel.readInt() != 0
            val isChallengeEligible = recapParcel.readInt() != 0
            // These two strings are the ones written from contestant1 and contestant2, and they
            // fill those two constructor slots by position.
            val eligibility = recapParcel.readString()
            val isChampionship = recapParcel.readString()
            val isEligibleMultiplus = recapParcel.readInt() != 0
            // readParcelable reads back what writeParcelable wrote, null included, using this
            // class's loader to find the concrete class.
            val safeBetEligible =
                recapParcel.readParcelable<MissionEligibility.Eligible>(BettingSlipRecap::class.java.classLoader)
            // A 0 flag means null was written; otherwise the object's fields follow directly.
            val multipleplus = if(recapParcel.readInt() == 0) {
                null
            } else {
                Multipleplus.CREATOR.createFromParcel(recapParcel)
            }
            val boostedOdds = if(recapParcel.readInt() != 0) {
                BoostedOdds.CREATOR.createFromParcel(recapParcel)
            } else {
                null
            }
            // The arguments are positional, so each read value must line up with the constructor
            // parameter in the same place.
            return BettingSlipRecap(
                bettingSlipType,
                selectionsToRemove,
                odds,
                betInfos,
                totalStake,
                totalWinning,
                isLive,
                isCashout,
                sportName,
                isFreebet,
                isSetAutoAccept,
                isChallengeEligible,
                eligibility,
                isChampionship,
                isEligibleMultiplus,
                safeBetEligible,
                multipleplus,
                boostedOdds
            )
        }

        override fun newArray(size: Int): Array<BettingSlipRecap?> = arrayOfNulls(size)
    }

    /**
     * Zero, since no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bettingSlipType.name)
        parcel.writeInt(selectionsToRemove.size)
        selectionsToRemove.forEach { selection ->
            selection.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(odds)
        parcel.writeInt(betInfos.size)
        betInfos.forEach { betInfos ->
            betInfos.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(totalStake)
        parcel.writeSerializable(totalWinning)
        parcel.writeString(isLive.name)
        parcel.writeInt(if (isCashout) 1 else 0)
        parcel.writeString(sportName)
        parcel.writeInt(if (isFreebet) 1 else 0)
        parcel.writeInt(if (hasSetAutoAccept) 1 else 0)
        parcel.writeInt(if (isChallengeEligible) 1 else 0)
        parcel.writeString(contestant1)
        parcel.writeString(contestant2)
        parcel.writeInt(if (isEligibleMultiplus) 1 else 0)
        // writeParcelable stores the class name with the object and handles null itself, unlike
        // the two flagged objects below.
        parcel.writeParcelable(safeBetEligible, flags)
        if(multipleplus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            multipleplus.writeToParcel(parcel, flags)
        }
        if(boostedOdds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            boostedOdds.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BettingSlipRecap> = BettingSlipRecapCreator()
    }
}
