/*
 * Carries win and loss totals plus the id of the latest movement, parcelled as two doubles
 * followed by a long. plus merges a newer batch: the amounts add up, while the id is taken from
 * the increment without any comparison, so the right operand must be the later batch.
 */
package com.jaldavex.alrador.model

import android.os.Parcel
import android.os.Parcelable

data class RealityCheckTransactions(
    val winnings: Double,
    val losses: Double,
    val lastMvtId: Long
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong()
    )

    /**
     * Write order must match the Parcel constructor's reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(winnings)
        out.writeDouble(losses)
        out.writeLong(lastMvtId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, (10.0, 4.0, 7) + (2.5, 1.0, 9) gives (12.5, 5.0, 9).
     */
    operator fun plus(increment: RealityCheckTransactions): RealityCheckTransactions =
        copy(
            winnings = this.winnings + increment.winnings,
            losses = this.losses + increment.losses,
            lastMvtId = increment.lastMvtId
        )

    companion object CREATOR : Parcelable.Creator<RealityCheckTransactions> {
        override fun createFromParcel(parcel: Parcel): RealityCheckTransactions {
            return RealityCheckTransactions(parcel)
        }

        override fun newArray(size: Int): Array<RealityCheckTransactions?> {
            return arrayOfNulls(size)
        }
    }
}
