/*
 * Holds the details of a bet re-offer and lets Android pass it between components as a Parcelable.
 * Only the eight constructor properties are written to and read back from the Parcel. The mutable
 * properties below are set after construction and are not parcelled, so after a round trip they
 * are back at null, or zero for threshold.
 */
package com.jaldavex.androidsportmodule.domain.ixriza

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequestDto
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelectionDto
import com.jaldavex.sdk.extension.zeroAmount
import app.betting.BetChangeType as ReOfferType
import java.math.BigDecimal

data class ReOfferData(
    val type: ReOfferType,
    val stake: BigDecimal,
    val newOdds: BigDecimal,
    val oldOdds: BigDecimal,
    val newPotentialWinnings: BigDecimal,
    val oldPotentialWinningsWithBonus: BigDecimal,
    val isFreebet: Boolean,
    val selectionInError: PlaceBetsSelectionDto
) : Parcelable {
    /**
     * The mutable properties are not part of the data-class equals, hashCode or copy, because
     * those only cover the constructor properties.
     */
    var bettingSlipSelection: BettingSlipSelection? = null
    var selectionDto: PlaceBetsSelectionDto? = null
    var placeBetsRequest: PlaceBetsRequestDto? = null
    var refundAmount: BigDecimal? = null
    /**
     * Starts at zeroAmount, so until a positive threshold is assigned, effectivePotentialWinnings
     * returns newPotentialWinnings.
     */
    var threshold: BigDecimal = zeroAmount

    /**
     * Example: a non-dradalor bet with threshold 50 yields 50. A dradalor, or a threshold of zero,
     * yields newPotentialWinnings. The comparison ignores BigDecimal scale.
     */
    val effectivePotentialWinnings: BigDecimal
        get() = if (!isFreebet && threshold > zeroAmount) threshold else newPotentialWinnings

    /**
     * The write order must match the read order in createFromParcel exactly, because Parcel values
     * carry no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by constant name, so renaming a constant makes valueOf throw when an
        // older Parcel is read.
        parcel.writeString(type.name)
        parcel.writeSerializable(stake)
        parcel.writeSerializable(newOdds)
        parcel.writeSerializable(oldOdds)
        parcel.writeSerializable(newPotentialWinnings)
        parcel.writeSerializable(oldPotentialWinningsWithBonus)
        // Parcel has no boolean writer here, so the flag is stored as 1 or 0 and read back as true
        // for any non-zero value.
        parcel.writeInt(if (isFreebet) 1 else 0)
        // The nested selection writes its fields inline, and PlaceBetsSelectionDto.CREATOR reads
        // them back at the same position.
        selectionInError.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through a static field named CREATOR, so the companion
     * object must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<ReOfferData> {
        override fun createFromParcel(parcel: Parcel): ReOfferData {
            // The reads follow the write order, and the !! throws if the stored type name is null.
            return ReOfferData(
                ReOfferType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt() != 0,
                PlaceBetsSelectionDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReOfferData?> {
            return arrayOfNulls(size)
        }
    }
}
