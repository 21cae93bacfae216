/*
 * Pairs a percentage with a decimal amount and makes it Parcelable: writeToParcel stores percent
 * then amount, and the creator reads them back in that order.
 */
package com.jaldavex.galsavex.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

private class MultipleplusCreator : Parcelable.Creator<Multipleplus> {
    override fun createFromParcel(parcel: Parcel) =
        Multipleplus(
            parcel.readDouble(),
            parcel.readSerializable() as BigDecimal
        )

    override fun newArray(size: Int): Array<Multipleplus?> = arrayOfNulls(size)
}

data class Multipleplus(
    val percent: Double,
    val amount: BigDecimal
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(percent)
        // Because it is written as Serializable rather than as a double, the BigDecimal keeps its
        // exact digits and scale across the parcel.
        parcel.writeSerializable(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Multipleplus> = MultipleplusCreator()
    }
}
