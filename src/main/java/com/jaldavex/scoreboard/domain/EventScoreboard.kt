/*
 * Describes a sporting event for a scoreboard in two Parcelable shapes: Light carries only display
 * fields, while Full adds ids and image flags for the event, the competition and both opponents.
 * Each subclass writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in
 * exactly that order, so a change to one side must be mirrored on the other. The sealed parent
 * lets a holder keep either shape behind one type and parcel it with writeParcelable, which
 * records the concrete class so that class's CREATOR rebuilds it.
 */
package com.jaldavex.scoreboard.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import sport.SportEnum

sealed class EventScoreboard : Parcelable {
    abstract val eventName: String
    abstract val competitionName: String
    abstract val roundName: String?

    abstract val sportEnum: SportEnum
    /**
     * Parceled as an int, with true written as 1 and false as 0; the readers treat any nonzero
     * value as true.
     */
    abstract val liveTV: Boolean
    abstract val opponent1: String?
    abstract val opponent2: String?
    abstract val opponent1ShortName: String?
    abstract val opponent2ShortName: String?

    abstract val date: Date
    /**
     * Both subclasses default this to 0 when no count is given.
     */
    abstract val marketCount: Int
    abstract val countryCode: String?

    data class Light(
        override val eventName: String,
        override val competitionName: String,
        override val roundName: String? = null,

        override val sportEnum: SportEnum,
        override val liveTV: Boolean,
        override val opponent1: String?,
        override val opponent2: String?,
        override val opponent1ShortName: String? = null,
        override val opponent2ShortName: String? = null,

        override val date: Date,
        override val marketCount: Int = 0,
        override val countryCode: String? = null
    ) : EventScoreboard() {

        // The order here is the wire format: date comes before marketCount, the reverse of Full,
        // and createFromParcel below reads in the same sequence. Nullable strings go through
        // writeString, which preserves null.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(eventName)
            out.writeString(competitionName)
            out.writeString(roundName)
            // The enum is stored by constant name, and the reader rebuilds it with valueOf, which
            // throws IllegalArgumentException if the stored name is not a constant of SportEnum.
            out.writeString(sportEnum.name)
            out.writeInt(if (liveTV) 1 else 0)
            out.writeString(opponent1)
            out.writeString(opponent2)
            out.writeString(opponent1ShortName)
            out.writeString(opponent2ShortName)
            // The Date goes through Java serialization, and the reader casts the result back to
            // Date.
            out.writeSerializable(date)
            out.writeInt(marketCount)
            out.writeString(countryCode)
        }

        // Returning 0 declares that no file descriptors are among the parceled contents.
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Light> = object : Parcelable.Creator<Light> {
                // Reads each field in the order writeToParcel wrote it, including date before
                // marketCount.
                override fun createFromParcel(parcel: Parcel): Light {
                    return Light(
                        eventName = parcel.readString(),
                        competitionName = parcel.readString(),
                        roundName = parcel.readString(),
                        sportEnum = SportEnum.valueOf(parcel.readString()),
                        liveTV = parcel.readInt() != 0,
                        opponent1 = parcel.readString(),
                        opponent2 = parcel.readString(),
                        opponent1ShortName = parcel.readString(),
                        opponent2ShortName = parcel.readString(),
                        date = parcel.readSerializable() as Date,
                        marketCount = parcel.readInt(),
                        countryCode = parcel.readString()
                    )
                }

                // Used when a Parcel reads a typed array of Light and needs an empty array to
                // fill.
                override fun newArray(size: Int): Array<Light?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    data class Full constructor(
        override val eventName: String,
        override val competitionName: String,
        override val roundName: String? = null,

        override val sportEnum: SportEnum,
        override val liveTV: Boolean,
        override val opponent1: String?,
        override val opponent2: String?,
        override val opponent1ShortName: String? = null,
        override val opponent2ShortName: String? = null,

        override val marketCount: Int = 0,
        override val date: Date,
        override val countryCode: String? = null,

        val eventId: Long,
        val competitionId: Long,
        val displayCompetitionLogo: Boolean,
        val opponent1Id: Long?,
        val opponent1DisplayImage: Boolean,
        val opponent2Id: Long?,
        val opponent2DisplayImage: Boolean
    ) : EventScoreboard() {

        /**
         * The shared fields come first, in the same order as Light except that marketCount comes
         * before date, followed by the Full-only ids and flags. createFromParcel mirrors this
         * exact sequence.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(eventName)
            out.writeString(competitionName)
            out.writeString(roundName)
            out.writeString(sportEnum.name)
            out.writeInt(if (liveTV) 1 else 0)
            out.writeString(opponent1)
            out.writeString(opponent2)
            out.writeString(opponent1ShortName)
            out.writeString(opponent2ShortName)
            out.writeInt(marketCount)
            out.writeSerializable(date)
            out.writeString(countryCode)
            out.writeLong(eventId)
            out.writeLong(competitionId)
            out.writeInt(if (displayCompetitionLogo) 1 else 0)
            // A nullable Long is written as a presence flag. Null writes a single 0, while an id
            // of 42 writes 1 followed by 42L. The reader checks the flag before deciding whether
            // to read a long.
            opponent1Id?.let {
                out.writeInt(1)
                out.writeLong(it)
            } ?: out.writeInt(0)
            // The image flag is written whether or not opponent1Id is present, so the reader
            // always consumes it next.
            out.writeInt(if (opponent1DisplayImage) 1 else 0)
            opponent2Id?.let {
                out.writeInt(1)
                out.writeLong(it)
            } ?: out.writeInt(0)
            out.writeInt(if (opponent2DisplayImage) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Full> = object : Parcelable.Creator<Full> {
                // Named arguments match the constructor, but the right-hand reads run top to
                // bottom and therefore must follow the write order exactly.
                override fun createFromParcel(parcel: Parcel): Full {
                    return Full(
                        eventName = parcel.readString(),
                        competitionName = parcel.readString(),
                        roundName = parcel.readString(),
                        sportEnum = SportEnum.valueOf(parcel.readString()),
                        liveTV = parcel.readInt() != 0,
                        opponent1 = parcel.readString(),
                        opponent2 = parcel.readString(),
                        opponent1ShortName = parcel.readString(),
                        opponent2ShortName = parcel.readString(),
                        marketCount = parcel.readInt(),
                        date = parcel.readSerializable() as Date,
                        countryCode = parcel.readString(),
                        eventId = parcel.readLong(),
                        competitionId = parcel.readLong(),
                        displayCompetitionLogo = parcel.readInt() != 0,
                        opponent1Id = if (parcel.readInt() != 0) parcel.readLong() else null,
                        opponent1DisplayImage = parcel.readInt() != 0,
                        opponent2Id = if (parcel.readInt() != 0) parcel.readLong() else null,
                        opponent2DisplayImage = parcel.readInt() != 0

                    )
                }

                override fun newArray(size: Int): Array<Full?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
