/*
 * Carries the outcome of a placed betting slip and implements Parcelable so it can be written to
 * and rebuilt from an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order, since the parcel stores no field names. Nullable values are
 * preceded by a 1/0 presence flag, lists by their size, BigDecimals go as Serializable and
 * booleans as 1/0 ints. Nested Multipleplus and BoostedOdds objects write and read their own
 * fields inline after their flag.
 */
package com.jaldavex.androidsportmodule.features.galsavex.recap

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipType
import com.jaldavex.galsavex.feature.recap.BettingSlipBetInfos
import com.jaldavex.mission.model.MissionEligibility
import com.jaldavex.sdk.extension.zeroAmount
import com.jaldavex.sdk.extension.zeroCurrency
import java.math.BigDecimal

/**
 * All properties are var with defaults, so a recap can be built empty and filled in; odds defaults
 * to zeroCurrency, and stake and winnings default to zeroAmount.
 */
data class BettingSlipRecap(
    var bettingSlipType: BettingSlipType? = null,
    var betsInfos: List<BettingSlipBetInfos> = emptyList(),
    var odds: BigDecimal = zeroCurrency,
    var totalStake: BigDecimal = zeroAmount,
    var potentialWinnings: BigDecimal = zeroAmount,
    var isCashout: Boolean = false,
    var sportName: String? = null,
    var isEligibleMultiplus: Boolean = false,
    var isChallengeEligible: Boolean = false,
    var safeBetEligible: MissionEligibility.Eligible? = null,
    var isLive: Int = 0,
    var isFreebet: Boolean = false,
    var bettingSlipSelectionsToRemove: List<BettingSlipSelection> = emptyList(),
    var multipleplus: Multipleplus? = null,
    var boostedOdds: BoostedOdds? = null,
    var hasSetAutoAccept: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BettingSlipRecap> {

            override fun createFromParcel(parcel: Parcel): BettingSlipRecap {
                // Arguments are positional and Kotlin evaluates them left to right, so each read
                // below must match both the constructor's parameter order and the write order in
                // writeToParcel.
                return BettingSlipRecap(
                    if (parcel.readInt() == 0) null else BettingSlipType.valueOf(
                        parcel.readString()
                    ),
                    mutableListOf<BettingSlipBetInfos>().apply {
                        // The size is read once as the range end; items that come back null are
                        // skipped, so the list can be shorter than the size written.
                        for (i in 0 until parcel.readInt()) {
                            parcel.readParcelable<BettingSlipBetInfos>(BettingSlipRecap::class.java.classLoader)
                                ?.let { add(it) }
                        }
                    },
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readParcelable<MissionEligibility.Eligible>(BettingSlipRecap::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    mutableListOf<BettingSlipSelection>().apply {
                        for (i in 0 until parcel.readInt()) {
                            parcel.readParcelable<BettingSlipSelection>(BettingSlipRecap::class.java.classLoader)
                                ?.let { add(it) }
                        }
                    },
                    if (parcel.readInt() != 0) {
                        // No class name precedes the nested object, so its CREATOR is called
                        // directly and consumes exactly what Multipleplus.writeToParcel wrote.
                        Multipleplus.CREATOR.createFromParcel(parcel)
                    } else null,
                    if (parcel.readInt() != 0) {
                        BoostedOdds.CREATOR.createFromParcel(parcel)
                    } else null,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BettingSlipRecap?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0: no special objects such as file descriptors are flattened.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // also returns the non-null receiver, so the elvis branch writes 0 only when the type
            // is null.
            bettingSlipType?.also {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            writeInt(betsInfos.size)
            betsInfos.forEach {
                writeParcelable(it, flags)
            }

            writeSerializable(odds)
            writeSerializable(totalStake)
            writeSerializable(potentialWinnings)
            writeInt(if (isCashout) 1 else 0)
            writeString(sportName)
            writeInt(if (isEligibleMultiplus) 1 else 0)
            writeInt(if (isChallengeEligible) 1 else 0)
            // writeParcelable records a null itself and readParcelable returns it, so this field
            // needs no separate flag.
            writeParcelable(safeBetEligible, flags)
            writeInt(isLive)
            writeInt(if (isFreebet) 1 else 0)
            writeInt(bettingSlipSelectionsToRemove.size)
            bettingSlipSelectionsToRemove.forEach {
                writeParcelable(it, flags)
            }

            multipleplus?.also {
                writeInt(1)
                it.writeToParcel(out, flags)
            } ?: writeInt(0)

            boostedOdds?.also {
                writeInt(1)
                it.writeToParcel(out, flags)
            } ?: writeInt(0)
            // Must stay the last value, matching the final readInt in createFromParcel.
            writeInt(if (hasSetAutoAccept) 1 else 0)
        }
    }

}
