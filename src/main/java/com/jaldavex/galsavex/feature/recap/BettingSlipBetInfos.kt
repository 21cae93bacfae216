/*
 * Carries one bet's display details, such as odds, stake, names and date, as a Parcelable so it
 * can pass between Android components. equals and hashCode compare field by field, and
 * writeToParcel writes the fields in a fixed order that CREATOR reads back exactly. A Parcel holds
 * no field names, so adding a field means updating equals, hashCode, toString, writeToParcel and
 * createFromParcel together.
 */
package com.jaldavex.galsavex.feature.recap

import android.os.Parcel
import android.os.Parcelable
import sport.SportEnum
import java.util.Date

class BettingSlipBetInfos @JvmOverloads constructor(
    val isLive: Boolean = false,
    val odds: Double = 0.0,
    val multiplusEligible: Boolean = false,
    val stake: Double = 0.0,
    val potentialWinnings: Double = 0.0,
    val isFreebet: Boolean = false,
    val eventName: String = "",
    val competitionName: String = "",
    val marketName: String = "",
    val selectionName: String = "",
    val contestant1: String? = null,
    val contestant2: String? = null,
    val sportEnum: SportEnum? = null,
    val hasLiveStreaming: Boolean = false,
    val date: Date? = null,
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int =
        0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BettingSlipBetInfos) return false

        if (isLive != other.isLive) return false
        // Doubles are compared with compareTo rather than ==, so NaN equals NaN and 0.0 differs
        // from -0.0. This matches how Double.hashCode treats them, so equal objects hash alike.
        if (odds.compareTo(other.odds) != 0) return false
        if (multiplusEligible != other.multiplusEligible) return false
        if (stake.compareTo(other.stake) != 0) return false
        if (potentialWinnings.compareTo(other.potentialWinnings) != 0) return false
        if (isFreebet != other.isFreebet) return false
        if (eventName != other.eventName) return false
        if (competitionName != other.competitionName) return false
        if (marketName != other.marketName) return false
        if (selectionName != other.selectionName) return false
        if (contestant1 != other.contestant1) return false
        if (contestant2 != other.contestant2) return false
        if (sportEnum != other.sportEnum) return false
        if (hasLiveStreaming != other.hasLiveStreaming) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses 31-multiplier accumulation over the same fields equals checks, with booleans as 1
        // or 0 and nulls as 0. For example, isLive true starts the result at 1 before the first
        // multiply.
        var result = if (isLive) 1 else 0
        result = 31 * result + odds.hashCode()
        result = 31 * result + (if (multiplusEligible) 1 else 0)
        result = 31 * result + stake.hashCode()
        result = 31 * result + potentialWinnings.hashCode()
        result = 31 * result + (if (isFreebet) 1 else 0)
        result = 31 * result + eventName.hashCode()
        result = 31 * result + competitionName.hashCode()
        result = 31 * result + marketName.hashCode()
        result = 31 * result + selectionName.hashCode()
        result = 31 * result + (contestant1?.hashCode() ?: 0)
        result = 31 * result + (contestant2?.hashCode() ?: 0)
        result = 31 * result + (sportEnum?.hashCode() ?: 0)
        result = 31 * result + (if (hasLiveStreaming) 1 else 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GalsaVexBetInfos(isLive=$isLive, odds=$odds, multiplusEligible=$multiplusEligible," +
                " stake=$stake, potentialWinnings=$potentialWinnings, isDradalor=$isFreebet, " +
                "eventName=$eventName, competitionName=$competitionName, marketName=$marketName, " +
                "selectionName=$selectionName, contestant1=$contestant1, contestant2=$contestant2, " +
                "sportEnum=$sportEnum, hasLiveStreaming=$hasLiveStreaming, date=$date)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isLive) 1 else 0)
        out.writeDouble(odds)
        out.writeInt(if (multiplusEligible) 1 else 0)
        out.writeDouble(stake)
        out.writeDouble(potentialWinnings)
        out.writeInt(if (isFreebet) 1 else 0)
        out.writeString(eventName)
        out.writeString(competitionName)
        out.writeString(marketName)
        out.writeString(selectionName)
        // writeString accepts null, so the nullable contestant names need no presence flag, unlike
        // sportEnum below.
        out.writeString(contestant1)
        out.writeString(contestant2)
        // Presence flag precedes the optional sport name
        if (sportEnum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(sportEnum.name)
        }
        out.writeInt(if (hasLiveStreaming) 1 else 0)
        // The Date is written as a Serializable, which also encodes null, so the read side casts
        // to Date?.
        out.writeSerializable(date)
    }

    companion object {
        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<BettingSlipBetInfos> = object : Parcelable.Creator<BettingSlipBetInfos> {
            override fun createFromParcel(parcel: Parcel): BettingSlipBetInfos {
                // Named arguments are evaluated in source order, which matches the order
                // writeToParcel wrote them. The !! on the four required strings throws if the
                // parcel holds null there, which writeToParcel never writes for those non-null
                // properties.
                return BettingSlipBetInfos(
                    isLive = parcel.readInt() != 0,
                    odds = parcel.readDouble(),
                    multiplusEligible = parcel.readInt() != 0,
                    stake = parcel.readDouble(),
                    potentialWinnings = parcel.readDouble(),
                    isFreebet = parcel.readInt() != 0,
                    eventName = parcel.readString()!!,
                    competitionName = parcel.readString()!!,
                    marketName = parcel.readString()!!,
                    selectionName = parcel.readString()!!,
                    contestant1 = parcel.readString(),
                    contestant2 = parcel.readString(),
                    sportEnum = when (parcel.readInt() != 0) {
                        // valueOf throws IllegalArgumentException if the stored name matches no
                        // SportEnum constant.
                        true -> SportEnum.valueOf(parcel.readString()!!)
                        else -> null
                    },
                    hasLiveStreaming = parcel.readInt() != 0,
                    date = parcel.readSerializable() as Date?,
                )
            }

            // Only allocates a null-filled array of the requested size.
            override fun newArray(size: Int): Array<BettingSlipBetInfos?> {
                return arrayOfNulls(size)
            }
        }
    }
}
