/*
 * Holds optional bet requirements for a mission and its parcel form. Each field is encoded as an
 * int flag, 0 for null, followed by its value when present. Id lists carry their size before their
 * longs, and booleans are stored as the ints 0 or 1. The creator reads the flags and values back
 * in declaration order.
 */
package com.jaldavex.mission.model

import android.os.Parcel
import android.os.Parcelable

data class MissionConditions(
    val minStake: Double?,
    val minOdds: Double?,
    val minSelectionsCount: Int?,
    val matchIds: List<Long>?,
    val sportIds: List<Long>?,
    val competitionIds: List<Long>?,
    val hasPlacedBet: Boolean?,
    val isLiveBet: Boolean?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MissionConditions> = MissionConditionsCreator()

        private class MissionConditionsCreator : Parcelable.Creator<MissionConditions> {
            // Kotlin evaluates named arguments in the order they are written, so these lines read
            // the parcel in the same sequence writeToParcel writes it. Reordering them would
            // misread every later field. Any nonzero flag counts as present.
            override fun createFromParcel(parcel: Parcel): MissionConditions =
                MissionConditions(
                    minStake = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    minOdds = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    minSelectionsCount = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    matchIds = parcel.readInt().takeIf { it != 0 }?.let { parcel.readMultipleLongs() },
                    sportIds = parcel.readInt().takeIf { it != 0 }?.let { parcel.readMultipleLongs() },
                    competitionIds = parcel.readInt().takeIf { it != 0 }?.let { parcel.readMultipleLongs() },
                    hasPlacedBet = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    isLiveBet = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
                )

            // Reads a size, then that many longs.
            private fun Parcel.readMultipleLongs(): List<Long> {
                val length = readInt()
                val longs = ArrayList<Long>(length)
                repeat(length) {
                    longs.add(readLong())
                }
                return longs
            }

            override fun newArray(size: Int): Array<MissionConditions?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // writeInt returns Unit, so run's receiver is Unit and the calls inside still resolve
            // to out through with.
            if (minStake == null) writeInt(0)
            else writeInt(1).run {
                writeDouble(minStake)
            }
            if (minOdds == null) writeInt(0)
            else writeInt(1).run {
                writeDouble(minOdds)
            }
            if (minSelectionsCount == null) writeInt(0)
            else writeInt(1).run {
                writeInt(minSelectionsCount)
            }
            // Example: matchIds [7, 9] is written as 1, 2, 7, 9, and null is written as just 0.
            if (matchIds == null) writeInt(0)
            else writeInt(1).run {
                writeInt(matchIds.size)
                matchIds.forEach(out::writeLong)
            }
            if (sportIds == null) writeInt(0)
            else writeInt(1).run {
                writeInt(sportIds.size)
                sportIds.forEach(out::writeLong)
            }
            if (competitionIds == null) writeInt(0)
            else writeInt(1).run {
                writeInt(competitionIds.size)
                competitionIds.forEach(out::writeLong)
            }
            // true, false and null are written as (1, 1), (1, 0) and (0).
            if (hasPlacedBet == null) writeInt(0)
            else writeInt(1).run {
                writeInt(if (hasPlacedBet) 1 else 0)
            }
            if (isLiveBet == null) writeInt(0)
            else writeInt(1).run {
                writeInt(if (isLiveBet) 1 else 0)
            }
        }
    }
}
