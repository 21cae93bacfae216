/*
 * One bet selection in the placement reply, read from JSON by Moshi and passed between Android
 * components as a `Parcelable`. `writeToParcel` and `CREATOR` must read and write the same fields
 * in the same order, or values land in the wrong properties.
 */
package com.jaldavex.galsavex.api

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceBetsSelectionDto(
    @Json(name = "identifier") val identifier: String,
    @Json(name = "odds") val odds: Double,
    @Json(name = "isLive") val isLive: Boolean,
    @Json(name = "betSelectionErrorCode") val betSelectionErrorCode: Int = 0,
    @Json(name = "isEligibleForMultiplus") val isEligibleForMultiplus: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Booleans are stored as 1 or 0 ints because this code writes no boolean type directly. The
     * order is identifier, odds, isLive, error code, then the eligibility flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(identifier)
        writeDouble(odds)
        writeInt(if (isLive) 1 else 0)
        writeInt(betSelectionErrorCode)
        writeInt(if (isEligibleForMultiplus) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaceBetsSelectionDto> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // `readString()!!` throws if a null was written there. `writeToParcel` always
                // writes the non-null `identifier` first.
                PlaceBetsSelectionDto(
                    identifier = readString()!!,
                    odds = readDouble(),
                    isLive = readInt() != 0,
                    betSelectionErrorCode = readInt(),
                    isEligibleForMultiplus = readInt() != 0
                )
            }

            // Returns an array of the requested size with every slot null, as `Parcelable.Creator`
            // expects.
            override fun newArray(size: Int) = arrayOfNulls<PlaceBetsSelectionDto>(size)
        }
    }
}
