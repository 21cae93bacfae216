/*
 * Models how a bet was settled as a sealed set of six cases. Each case carries the odds and stake,
 * and every case except Lost carries one further amount. Every case writes its fields to the
 * parcel as doubles in declaration order and has its own CREATOR that reads them back in that
 * order. The subclass is therefore recovered from the class name that writeParcelable records, as
 * BetReport uses it, and not from any tag written here.
 */
package com.jaldavex.match.domain.bet

import android.os.Parcel
import android.os.Parcelable

sealed class BetResult : Parcelable {
    /**
     * Shared by every case, so callers can read odds and stake without matching on the subtype.
     */
    abstract val odds: Double
    abstract val stake: Double

    override fun describeContents(): Int = 0

    data class Won(
        override val odds: Double,
        override val stake: Double,
        val winnings: Double
    ) : BetResult() {
        /**
         * The order here must match the three readDouble calls in createFromParcel, because a
         * Parcel stores no field names, so swapping two writes would silently swap the two values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(odds)
            dest.writeDouble(stake)
            dest.writeDouble(winnings)
        }

        companion object CREATOR : Parcelable.Creator<Won> {
            override fun createFromParcel(parcel: Parcel): Won {
                // Arguments are evaluated left to right, so the first double read becomes odds,
                // the second becomes stake and the third becomes winnings.
                return Won(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<Won?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Lost(
        override val odds: Double,
        override val stake: Double
    ) : BetResult() {
        /**
         * Lost writes only two doubles, so its CREATOR reads exactly two, and reading a third
         * would consume bytes that belong to whatever follows in the parcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(odds)
            dest.writeDouble(stake)
        }

        companion object CREATOR : Parcelable.Creator<Lost> {
            override fun createFromParcel(parcel: Parcel): Lost {
                return Lost(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<Lost?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class NotSet(
        override val odds: Double,
        override val stake: Double,
        val potentialWinnings: Double
    ) : BetResult() {
        /**
         * potentialWinnings takes the third slot, and NotSet is the only case whose third amount
         * is not named winnings.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(odds)
            dest.writeDouble(stake)
            dest.writeDouble(potentialWinnings)
        }

        companion object CREATOR : Parcelable.Creator<NotSet> {
            override fun createFromParcel(parcel: Parcel): NotSet {
                return NotSet(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<NotSet?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Voided(
        override val odds: Double,
        override val stake: Double,
        val winnings: Double
    ) : BetResult() {
        /**
         * Voided, Canceled and Cashout share Won's three-double layout, but each still needs its
         * own CREATOR, because the class name alone selects which one reads the data.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(odds)
            dest.writeDouble(stake)
            dest.writeDouble(winnings)
        }

        companion object CREATOR : Parcelable.Creator<Voided> {
            override fun createFromParcel(parcel: Parcel): Voided {
                return Voided(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<Voided?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Canceled(
        override val odds: Double,
        override val stake: Double,
        val winnings: Double
    ) : BetResult() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(odds)
            dest.writeDouble(stake)
            dest.writeDouble(winnings)
        }

        companion object CREATOR : Parcelable.Creator<Canceled> {
            override fun createFromParcel(parcel: Parcel): Canceled {
                return Canceled(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<Canceled?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Cashout(
        override val odds: Double,
        override val stake: Double,
        val winnings: Double
    ) : BetResult() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(odds)
            dest.writeDouble(stake)
            dest.writeDouble(winnings)
        }

        companion object CREATOR : Parcelable.Creator<Cashout> {
            override fun createFromParcel(parcel: Parcel): Cashout {
                return Cashout(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<Cashout?> {
                return arrayOfNulls(size)
            }
        }
    }
}
