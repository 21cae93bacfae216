/*
 * Wraps a single availability flag so it can travel between Android components as a Parcelable,
 * stored as one int that CREATOR turns back into a Boolean.
 */
package com.jaldavex.register.domain

import android.os.Parcel
import android.os.Parcelable

class CivilIdAvailable(
    val available: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(if (available) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CivilIdAvailable> {

            // Any nonzero int reads back as true, matching the 1 or 0 that writeToParcel writes.
            override fun createFromParcel(source: Parcel) =
                CivilIdAvailable(
                    source.readInt() != 0

                )

            override fun newArray(size: Int) = arrayOfNulls<CivilIdAvailable?>(size)
        }
    }
}
