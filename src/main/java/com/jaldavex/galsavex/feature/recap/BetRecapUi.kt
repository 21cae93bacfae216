/*
 * Holds the values for a bet recap and passes them between components through a Parcel, using a
 * hand-written Parcelable implementation. writeToParcel and createFromParcel must handle the
 * fields in the same order.
 */
package com.jaldavex.galsavex.feature.recap

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class BetRecapUi(
    val betRecapInformation: BetRecapInformationUi,
    val amount: BigDecimal,
    val stake: BigDecimal,
    val odds: BigDecimal,
    val isFreebet: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(betRecapInformation, flags)
        // BigDecimal is written through Java serialization, so both its value and its scale come
        // back unchanged.
        out.writeSerializable(amount)
        out.writeSerializable(stake)
        out.writeSerializable(odds)
        // The flag is stored as an int, 1 or 0, and any nonzero value is read back as true.
        out.writeInt(if (isFreebet) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<BetRecapUi> = object : Parcelable.Creator<BetRecapUi> {
            // Fields are read in exactly the order they were written. The !! throws if the nested
            // recap information was written as null.
            override fun createFromParcel(parcel: Parcel) = BetRecapUi(
                betRecapInformation = parcel.readParcelable<BetRecapInformationUi>(BetRecapUi::class.java.classLoader)!!,
                amount = parcel.readSerializable() as BigDecimal,
                stake = parcel.readSerializable() as BigDecimal,
                odds = parcel.readSerializable() as BigDecimal,
                isFreebet = parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<BetRecapUi>(size)
        }
    }
}
