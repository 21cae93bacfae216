/*
 * Wraps a single availability flag as a Parcelable. The Boolean travels as an Int: true is written
 * as 1 and false as 0, and the reader maps any non-zero Int back to true.
 */
package com.jaldavex.register.domain

import android.os.Parcel
import android.os.Parcelable

data class TaxNumberAvailable(val isAvailable: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isAvailable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxNumberAvailable> = object : Parcelable.Creator<TaxNumberAvailable> {
            override fun createFromParcel(source: Parcel): TaxNumberAvailable = TaxNumberAvailable(source.readInt() != 0)

            override fun newArray(size: Int): Array<TaxNumberAvailable?> = arrayOfNulls(size)
        }
    }
}
