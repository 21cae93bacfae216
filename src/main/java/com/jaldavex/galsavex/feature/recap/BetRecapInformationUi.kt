/*
 * Parcelable UI models for a bet recap, split into four variants (single, system, several singles
 * and multiple) plus two value holders for multiple-bet bonuses. Each variant writes its fields by
 * hand in writeToParcel, and its CREATOR companion reads them back in exactly that sequence. A
 * Parcel carries no field tags, so any change on one side must be mirrored on the other. Nullable
 * fields get an int 1/0 marker in front, lists get their size in front, nested objects are written
 * inline through their own writeToParcel, and booleans travel as ints.
 */
package com.jaldavex.galsavex.feature.recap

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.mission.model.MissionEligibility
import com.jaldavex.sport.ui.recap.SportStatusSelection
import java.math.BigDecimal
import java.util.Date
import sport.SportEnum

/**
 * Sealed so recap code can branch over the four variants exhaustively; the parent declares no
 * CREATOR, so reading goes through the concrete subclass's CREATOR.
 */
sealed class BetRecapInformationUi : Parcelable {

    /**
     * sportName is an Int rather than text, while the four required strings must be non-null.
     */
    data class SingleBet(
        val sportName: Int,
        val eventName: String,
        val competitionName: String,
        val marketName: String,
        val selectionName: String,
        val contestant1: String? = null,
        val contestant2: String? = null,
        val isLive: Boolean = false,
        val isChallengeEligible: Boolean = false,
        val date: Date? = null,
        val sportEnum: SportEnum? = null,
        val hasLiveStreaming: Boolean = false
    ) : BetRecapInformationUi() {
        /**
         * This order is the wire format: int, four required strings, two optional strings, two
         * flag ints, serialized date, sport marker plus name, then the streaming flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(sportName)
            parcel.writeString(eventName)
            parcel.writeString(competitionName)
            parcel.writeString(marketName)
            parcel.writeString(selectionName)
            parcel.writeString(contestant1)
            parcel.writeString(contestant2)
            parcel.writeInt(if (isLive) 1 else 0)
            parcel.writeInt(if (isChallengeEligible) 1 else 0)
            // writeSerializable accepts null, so the optional date needs no separate marker.
            parcel.writeSerializable(date)
            // A null sportEnum writes only 0; a non-null one writes 1 then the constant's name,
            // which valueOf resolves on read, so renaming a constant makes existing parcels
            // unreadable.
            sportEnum?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
            parcel.writeInt(if (hasLiveStreaming) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SingleBet> {
            /**
             * Reads follow the write order one for one; the !! calls hold only because those four
             * properties are non-null when written.
             */
            override fun createFromParcel(parcel: Parcel): SingleBet = SingleBet(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else SportEnum.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<SingleBet?> = arrayOfNulls(size)
        }
    }

    /**
     * The recap carries nothing but betCount.
     */
    data class SystemBet(
        val betCount: Int
    ) : BetRecapInformationUi() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(betCount)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SystemBet> {
            override fun createFromParcel(parcel: Parcel): SystemBet {
                return SystemBet(parcel.readInt())
            }

            override fun newArray(size: Int): Array<SystemBet?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * betCount and singleBets.size are written separately, so the parcel does not tie one to the
     * other.
     */
    data class SinglesBet(
        val betCount: Int,
        val isChallengeEligible: Boolean,
        val singleBets: List<BettingSlipBetInfos>
    ) : BetRecapInformationUi() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(betCount)
            parcel.writeInt(if (isChallengeEligible) 1 else 0)
            parcel.writeInt(singleBets.size)
            // Entries go in back to back with no per-item marker; the size written just before
            // tells the reader how many to consume.
            singleBets.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SinglesBet> {
            override fun createFromParcel(parcel: Parcel): SinglesBet {
                val betCount = parcel.readInt()
                val isChallengeEligible = parcel.readInt() != 0
                val singleBetsSize = parcel.readInt()
                // Reads exactly singleBetsSize entries in sequence; for example, a size of 3 makes
                // three consecutive createFromParcel calls on the same parcel, each consuming one
                // entry's fields.
                val singleBets = MutableList(singleBetsSize) {BettingSlipBetInfos.CREATOR.createFromParcel(parcel)}
                return SinglesBet(betCount, isChallengeEligible, singleBets)
            }

            override fun newArray(size: Int): Array<SinglesBet?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both bonus objects and the safe-bet eligibility default to null, and selections defaults to
     * an empty list.
     */
    data class MultipleBet(
        val statusSelections: List<SportStatusSelection>,
        val multiplus: MultipleRecapMultiplus? = null,
        val multiplusBoostedOdds: MultipleRecapBoostedOdds? = null,
        val isChallengeEligible: Boolean = false,
        val safeBetEligible: MissionEligibility.Eligible? = null,
        val selections: List<BettingSlipBetInfos> = emptyList()
    ) : BetRecapInformationUi() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(statusSelections.size)
            // writeParcelable stores class information with each entry, which is why the reader
            // passes a class loader.
            statusSelections.forEach { parcel.writeParcelable(it, flags) }
            // Same presence-marker pattern as sportEnum: 0 alone for null, otherwise 1 followed by
            // the object's own fields.
            multiplus?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
            multiplusBoostedOdds?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
            parcel.writeInt(if (isChallengeEligible) 1 else 0)
            // No marker is added here; writeParcelable writes a null entry itself, and
            // readParcelable hands back null for it.
            parcel.writeParcelable(safeBetEligible, flags)
            parcel.writeInt(selections.size)
            selections.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<MultipleBet> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): MultipleBet {
                val statusSelectionSize = parcel.readInt()
                // Elements come back typed as nullable because readParcelable returns a nullable
                // type; the list is cast to the non-null element type when the constructor is
                // called.
                val statusSelection = MutableList<SportStatusSelection?>(statusSelectionSize) {
                    parcel.readParcelable(MultipleBet::class.java.classLoader)
                }
                // Each marker decides whether nested fields follow, so these two reads must stay
                // in the same order as the two writes.
                val multiplus = if (parcel.readInt() != 0) MultipleRecapMultiplus.createFromParcel(parcel) else null
                val multiplusBoostedOdds = if (parcel.readInt() != 0) MultipleRecapBoostedOdds.createFromParcel(parcel) else null
                // Kotlin evaluates arguments left to right, so these inline reads run in write
                // order: challenge flag, valnofen, then selection count. Reordering the constructor
                // parameters breaks decoding.
                return MultipleBet(
                    statusSelection as List<SportStatusSelection>,
                    multiplus,
                    multiplusBoostedOdds,
                    parcel.readInt() != 0,
                    parcel.readParcelable(MultipleBet::class.java.classLoader),
                    MutableList(size = parcel.readInt()) {BettingSlipBetInfos.CREATOR.createFromParcel(parcel)}
                )
            }

            override fun newArray(size: Int): Array<MultipleBet?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * percent is a Long, and amount goes through Java serialization because Parcel has no direct
     * BigDecimal writer.
     */
    data class MultipleRecapMultiplus(
        val percent: Long,
        val amount: BigDecimal
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(percent)
            parcel.writeSerializable(amount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MultipleRecapMultiplus> {
            override fun createFromParcel(parcel: Parcel): MultipleRecapMultiplus {
                return MultipleRecapMultiplus(
                    parcel.readLong(),
                    parcel.readSerializable() as BigDecimal
                )
            }

            override fun newArray(size: Int): Array<MultipleRecapMultiplus?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The byte layout matches MultipleRecapMultiplus (a long, then a serialized BigDecimal), so
     * only the chosen CREATOR tells the two apart on read.
     */
    data class MultipleRecapBoostedOdds(
        val percent: Long,
        val odds: BigDecimal
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(percent)
            parcel.writeSerializable(odds)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MultipleRecapBoostedOdds> {
            /**
             * The read order is the same as writeToParcel: the long first, then the serialized
             * odds.
             */
            override fun createFromParcel(parcel: Parcel): MultipleRecapBoostedOdds =
                MultipleRecapBoostedOdds(
                    parcel.readLong(),
                    parcel.readSerializable() as BigDecimal
                )

            override fun newArray(size: Int): Array<MultipleRecapBoostedOdds?> {
                return arrayOfNulls(size)
            }
        }
    }
}
