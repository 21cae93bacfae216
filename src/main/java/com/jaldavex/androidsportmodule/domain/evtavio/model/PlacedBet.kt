/*
 * Describes a placed bet and moves it through an Android Parcel: its selections, stakes, odds,
 * winnings figures, cash-out history, multiplus data, optional system-bet details and outcome
 * flags. writeToParcel writes every field in a fixed order and hands each PlacedBetSelection, each
 * PerformedCashOutInfo and the SystemBetInfo to their own writers. CREATOR.createFromParcel reads
 * them back in that same order. Lists start with a count and the optional system info with a
 * presence flag, so adding, removing or reordering a field needs the same change on both sides.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PlacedBet(
    val betSelections: List<PlacedBetSelection>,
    val initialAmount: Double,
    val amount: Double,
    val identifier: String?,
    val date: Date?,
    val odds: Double,
    val reference: String?,
    val isAvailableForCashOut: Boolean,
    val isEnded: Boolean,
    val endWinnings: Double,
    val endTotalWinnings: Double,
    val ongoingTotalPossibleWinnings: Double,
    val ongoingPossibleWinnings: Double,
    val performedCashOuts: List<PerformedCashOutInfo>,
    val performedCashOutStakeAmount: Double,
    val isAnyCashoutDone: Boolean,
    val isBetTotallyCashedOut: Boolean,
    val isMultiplusApplied: Boolean,
    val multiplusAmount: Double,
    val multiplusPercent: Double,
    val systemBetInfo: SystemBetInfo?,
    val isSimple: Boolean,
    val isMultiple: Boolean,
    val isSystem: Boolean,
    val isWin: Boolean,
    val isLose: Boolean,
    val isCancel: Boolean,
    val isLive: Boolean,
    val isFreebet: Boolean,
    val hasBoost: Boolean
) : Parcelable {

    /**
     * Looks up the selection info by list index. getOrNull turns any position outside 0 until the
     * list size into null, so with two selections, position 2 or -1 returns null instead of
     * throwing.
     */
    fun selectionInfoAt(position: Int): SelectionInfo? {
        return betSelections.getOrNull(position)?.selectionInfo
    }

    /**
     * Returning 0 declares that the parcelled contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The element count goes first so the reader knows how many selections to rebuild; an
        // empty list writes just 0.
        out.writeInt(betSelections.size)
        for (selection in betSelections) {
            selection.writeToParcel(out, flags)
        }
        out.writeDouble(initialAmount)
        out.writeDouble(amount)
        // The identifier and reference are nullable, and writeString records null itself, so they
        // need no presence flag.
        out.writeString(identifier)
        out.writeSerializable(date)
        out.writeDouble(odds)
        out.writeString(reference)
        out.writeInt(if (isAvailableForCashOut) 1 else 0)
        out.writeInt(if (isEnded) 1 else 0)
        out.writeDouble(endWinnings)
        out.writeDouble(endTotalWinnings)
        out.writeDouble(ongoingTotalPossibleWinnings)
        out.writeDouble(ongoingPossibleWinnings)
        // The cash-outs use the same framing as the selections: a count first, then each element.
        out.writeInt(performedCashOuts.size)
        for (cashOut in performedCashOuts) {
            cashOut.writeToParcel(out, flags)
        }
        out.writeDouble(performedCashOutStakeAmount)
        out.writeInt(if (isAnyCashoutDone) 1 else 0)
        out.writeInt(if (isBetTotallyCashedOut) 1 else 0)
        out.writeInt(if (isMultiplusApplied) 1 else 0)
        out.writeDouble(multiplusAmount)
        out.writeDouble(multiplusPercent)
        // A 0 marks a missing system-bet info, and a 1 is followed by its own parcelled fields.
        if (systemBetInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            systemBetInfo.writeToParcel(out, flags)
        }
        // Each boolean is stored as 1 or 0 and read back as true for any non-zero int.
        out.writeInt(if (isSimple) 1 else 0)
        out.writeInt(if (isMultiple) 1 else 0)
        out.writeInt(if (isSystem) 1 else 0)
        out.writeInt(if (isWin) 1 else 0)
        out.writeInt(if (isLose) 1 else 0)
        out.writeInt(if (isCancel) 1 else 0)
        out.writeInt(if (isLive) 1 else 0)
        out.writeInt(if (isFreebet) 1 else 0)
        out.writeInt(if (hasBoost) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlacedBet> {
            override fun createFromParcel(parcel: Parcel): PlacedBet {
                // Reading mirrors the write order field by field. The counts written first size
                // the lists and bound the loops, so a parcel with 0 selections gives an empty
                // list.
                val betSelectionsSize = parcel.readInt()
                val betSelections = ArrayList<PlacedBetSelection>(betSelectionsSize)
                for (i in 0 until betSelectionsSize) {
                    // Each element is rebuilt by its own creator, which must read exactly what its
                    // writeToParcel produced, or every later field is read from the wrong
                    // position.
                    betSelections.add(PlacedBetSelection.CREATOR.createFromParcel(parcel))
                }
                val initialAmount = parcel.readDouble()
                val amount = parcel.readDouble()
                val identifier = parcel.readString()
                val date = parcel.readSerializable() as Date?
                val odds = parcel.readDouble()
                val reference = parcel.readString()
                val isAvailableForCashOut = parcel.readInt() != 0
                val isEnded = parcel.readInt() != 0
                val endWinnings = parcel.readDouble()
                val endTotalWinnings = parcel.readDouble()
                val ongoingTotalPossibleWinnings = parcel.readDouble()
                val ongoingPossibleWinnings = parcel.readDouble()
                val performedCashOutsSize = parcel.readInt()
                val performedCashOuts = ArrayList<PerformedCashOutInfo>(performedCashOutsSize)
                for (i in 0 until performedCashOutsSize) {
                    performedCashOuts.add(PerformedCashOutInfo.CREATOR.createFromParcel(parcel))
                }
                val performedCashOutStakeAmount = parcel.readDouble()
                val isAnyCashoutDone = parcel.readInt() != 0
                val isBetTotallyCashedOut = parcel.readInt() != 0
                val isMultiplusApplied = parcel.readInt() != 0
                val multiplusAmount = parcel.readDouble()
                val multiplusPercent = parcel.readDouble()
                // The system-bet fields are read only when the presence flag is non-zero.
                val systemBetInfo = if (parcel.readInt() == 0) null else SystemBetInfo.CREATOR.createFromParcel(parcel)
                val isSimple = parcel.readInt() != 0
                val isMultiple = parcel.readInt() != 0
                val isSystem = parcel.readInt() != 0
                val isWin = parcel.readInt() != 0
                val isLose = parcel.readInt() != 0
                val isCancel = parcel.readInt() != 0
                val isLive = parcel.readInt() != 0
                val isFreebet = parcel.readInt() != 0
                val hasBoost = parcel.readInt() != 0
                // Arguments are passed by position, so their order must match the constructor's
                // parameter order.
                return PlacedBet(
                    betSelections,
                    initialAmount,
                    amount,
                    identifier,
                    date,
                    odds,
                    reference,
                    isAvailableForCashOut,
                    isEnded,
                    endWinnings,
                    endTotalWinnings,
                    ongoingTotalPossibleWinnings,
                    ongoingPossibleWinnings,
                    performedCashOuts,
                    performedCashOutStakeAmount,
                    isAnyCashoutDone,
                    isBetTotallyCashedOut,
                    isMultiplusApplied,
                    multiplusAmount,
                    multiplusPercent,
                    systemBetInfo,
                    isSimple,
                    isMultiple,
                    isSystem,
                    isWin,
                    isLose,
                    isCancel,
                    isLive,
                    isFreebet,
                    hasBoost
                )
            }

            // Supplies typed arrays for the Parcelable framework, with every element starting as
            // null.
            override fun newArray(size: Int): Array<PlacedBet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
