/*
 * Holds a percentage together with a decimal odds value and makes the pair Parcelable:
 * writeToParcel stores percent then odds, and the creator rebuilds it by reading them back in that
 * order.
 */
package com.jaldavex.galsavex.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

private class BoostedOddsCreator : Parcelable.Creator<BoostedOdds> {
    /**
     * The read order must match writeToParcel exactly, and the cast throws if the second entry is
     * not a BigDecimal.
     */
    override fun createFromParcel(parcel: Parcel) =
        BoostedOdds(
            parcel.readDouble(),
            parcel.readSerializable() as BigDecimal
        )

    override fun newArray(size: Int): Array<BoostedOdds?> = arrayOfNulls(size)
}

data class BoostedOdds(
    val percent: Double,
    val odds: BigDecimal
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(percent)
        parcel.writeSerializable(odds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoostedOdds> = BoostedOddsCreator()
    }
}
