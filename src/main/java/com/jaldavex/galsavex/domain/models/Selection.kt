/*
 * Makes a bet selection record Parcelable so it can be passed through Android parcels.
 * writeToParcel flattens every property in one fixed sequence, and SelectionParcelCreator reads
 * them back in exactly that sequence to rebuild the object. Booleans travel as 1/0 ints, enums by
 * their name, and BigDecimal and Date through Java serialization. The nullable keys map and
 * sportEnum are each preceded by a presence int.
 */
package com.jaldavex.galsavex.domain.models

import android.os.Parcel
import android.os.Parcelable
import app.betting.BetError
import app.betting.SelectionStatus
import app.betting.ValidityStatus
import sport.SportEnum
import java.math.BigDecimal
import java.util.Date

/**
 * Properties are written and read by position, so adding, removing or reordering one means
 * changing writeToParcel and createFromParcel in the same order.
 */
data class Selection(
    val id: Long,
    val isLive: Boolean,
    val odds: Double,
    val isFreebet: Boolean = false,
    val stake: BigDecimal = BigDecimal("0.00"),
    val status: ValidityStatus = ValidityStatus.NONE,
    val selectionErrorCode: SelectionStatus = SelectionStatus.NONE,
    val handicap: Double = 0.0,
    val isBoosted: Boolean = false,
    val isAvailableForCashout: Boolean = false,
    val isEligibleForMultiplus: Boolean = false,
    val isAvailableForMultiplus: Boolean = false,
    val isEligibleForMission: Boolean = false,
    val isSingleOnly: Boolean = false,
    val keys: Map<String, String>? = null,
    val sportEnum: SportEnum? = null,
    val isOutright: Boolean = false,
    val name: String = "",
    val competitionId: Int = 0,
    val competitionName: String = "",
    val sportId: Int = 0,
    val sportName: String = "",
    val eventId: Long = 0,
    val eventName: String = "",
    val eventDate: Date = Date(0),
    val marketName: String = "",
    val isHotBet: Boolean = false,
    val contestants: List<String> = listOf(),
    val errorStatus: BetError = BetError.STATUS_OK
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        // The reader treats any nonzero int as true, so 1 restores true and 0 restores false.
        out.writeInt(if (isLive) 1 else 0)
        out.writeDouble(odds)
        out.writeInt(if (isFreebet) 1 else 0)
        // Serialized as an object, so the reader must cast it back to BigDecimal at the same
        // position.
        out.writeSerializable(stake)
        // Enums are stored by name; on read, valueOf throws IllegalArgumentException if the name
        // matches no constant.
        out.writeString(status.name)
        out.writeString(selectionErrorCode.name)
        out.writeDouble(handicap)
        out.writeInt(if (isBoosted) 1 else 0)
        out.writeInt(if (isAvailableForCashout) 1 else 0)
        out.writeInt(if (isEligibleForMultiplus) 1 else 0)
        out.writeInt(if (isAvailableForMultiplus) 1 else 0)
        out.writeInt(if (isEligibleForMission) 1 else 0)
        out.writeInt(if (isSingleOnly) 1 else 0)
        // Nullable values are prefixed with a presence flag
        val keys = this.keys
        if (keys == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The entry count comes before the pairs so the reader knows how many to read; for
            // example, {a=1, b=2} writes 1, 2, "a", "1", "b", "2".
            out.writeInt(keys.size)
            for ((key, value) in keys) {
                out.writeString(key)
                out.writeString(value)
            }
        }
        val sportEnum = this.sportEnum
        if (sportEnum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(sportEnum.name)
        }
        out.writeInt(if (isOutright) 1 else 0)
        out.writeString(name)
        out.writeInt(competitionId)
        out.writeString(competitionName)
        out.writeInt(sportId)
        out.writeString(sportName)
        out.writeLong(eventId)
        out.writeString(eventName)
        out.writeSerializable(eventDate)
        out.writeString(marketName)
        out.writeInt(if (isHotBet) 1 else 0)
        // Read back with createStringArrayList, so an empty list comes back as an empty list.
        out.writeStringList(contestants)
        out.writeString(errorStatus.name)
    }

    private class SelectionParcelCreator : Parcelable.Creator<Selection> {
        override fun createFromParcel(parcel: Parcel): Selection {
            // Each argument is read in the order writeToParcel wrote it, so the parcel must come
            // from that method.
            return Selection(
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readSerializable() as BigDecimal,
                ValidityStatus.valueOf(parcel.readString()!!),
                SelectionStatus.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written.
                    val keys = LinkedHashMap<String, String>(size)
                    for (i in 0 until size) {
                        // Keys and values are written as non-null strings, so a null read here
                        // means the parcel is out of step and !! throws.
                        keys[parcel.readString()!!] = parcel.readString()!!
                    }
                    keys
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // A constant name missing from SportEnum makes valueOf throw rather than
                    // return null.
                    SportEnum.valueOf(parcel.readString()!!)
                },
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                BetError.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Selection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Selection> = SelectionParcelCreator()
    }
}
