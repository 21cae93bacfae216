/*
 * Carries whether an item is marked as top plus its order, parcelled as two ints and compared by
 * value.
 */
package com.jaldavex.androidsportmodule.domain.models

import android.os.Parcel
import android.os.Parcelable

class Top(val isTop: Boolean, val order: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0; createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isTop) 1 else 0)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Top) return false

        return when {
            isTop != o.isTop -> false
            order != o.order -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // For example, isTop true with order 3 hashes to 31 * 1 + 3 = 34.
        var result = if (isTop) 1 else 0
        result = 31 * result + order
        return result
    }

    override fun toString(): String {
        return "Top(isTop=$isTop, order=$order)"
    }

    companion object CREATOR : Parcelable.Creator<Top> {
        override fun createFromParcel(parcel: Parcel): Top {
            // The first readInt yields isTop and the second order, matching the write order
            // because arguments are evaluated left to right.
            return Top(parcel.readInt() != 0, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Top?> {
            return arrayOfNulls(size)
        }
    }
}
