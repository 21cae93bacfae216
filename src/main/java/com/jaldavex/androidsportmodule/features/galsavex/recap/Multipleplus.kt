/*
 * Packs a percentage and a BigDecimal amount into a Parcel and restores them through CREATOR,
 * reading fields in the order writeToParcel wrote them.
 */
package com.jaldavex.androidsportmodule.features.galsavex.recap

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Multipleplus(
    val percent: Double,
    val amount: BigDecimal
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Multipleplus> = object : Parcelable.Creator<Multipleplus> {
            override fun createFromParcel(parcel: Parcel): Multipleplus =
                Multipleplus(
                    parcel.readDouble(),
                    parcel.readSerializable() as BigDecimal
                )

            override fun newArray(size: Int): Array<Multipleplus?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(percent)
        // BigDecimal travels through Java serialization, so its full scale and precision come back
        // unchanged.
        out.writeSerializable(amount)
    }
}
