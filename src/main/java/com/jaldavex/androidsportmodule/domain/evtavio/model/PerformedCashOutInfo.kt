/*
 * Records one cash-out performed on a bet: the stake before and after, the amount withdrawn and
 * paid out, when it happened, whether it was total, and a reference. It is parcelled field by
 * field, and the creator reads the values back in the same fixed order.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PerformedCashOutInfo(
    val betAmountAfter: Double,
    val betAmountBefore: Double,
    val betAmountWithdrawn: Double,
    val cashOutAmount: Double,
    val date: Date?,
    val isTotalCashOut: Boolean,
    val reference: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(betAmountAfter)
        out.writeDouble(betAmountBefore)
        out.writeDouble(betAmountWithdrawn)
        out.writeDouble(cashOutAmount)
        // The date is written as a Serializable, which also accepts null, and the reader casts it
        // back to Date?.
        out.writeSerializable(date)
        // Booleans travel as ints, and the reader treats any non-zero value as true.
        out.writeInt(if (isTotalCashOut) 1 else 0)
        out.writeLong(reference)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PerformedCashOutInfo> {
            override fun createFromParcel(parcel: Parcel): PerformedCashOutInfo {
                return PerformedCashOutInfo(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<PerformedCashOutInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
