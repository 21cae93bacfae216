/*
 * Holds a bet's reference string, its date and a system flag, and moves them through an Android
 * Parcel. writeToParcel writes the reference, then the date as a serializable, then the flag as an
 * int of 1 or 0, and CREATOR.createFromParcel reads them back in that same order.
 */
package com.jaldavex.match.domain.bet

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BetReference(
    val reference: String,
    val date: Date,
    val isSystem: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reference)
        dest.writeSerializable(date)
        dest.writeInt(if (isSystem) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BetReference> {
        override fun createFromParcel(parcel: Parcel): BetReference {
            return BetReference(
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BetReference?> {
            return arrayOfNulls(size)
        }
    }

}
