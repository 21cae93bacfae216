/*
 * Bet selection model decoded by a Moshi generated adapter and able to be written to and read from
 * an Android Parcel. writeToParcel and CREATOR must handle the same five fields in the same order,
 * because Parcel reads are positional.
 */
package com.jaldavex.androidsportmodule.domain.placebet.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceBetsSelectionDto(
    @Json(name = "identifier") val identifier: String,
    @Json(name = "odds") val odds: Double,
    @Json(name = "isLive") val isLive: Boolean,
    @Json(name = "betSelectionErrorCode") val betSelectionErrorCode: Int,
    @Json(name = "isEligibleForMultiplus") val isEligibleForMultiplus: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(identifier)
        out.writeDouble(odds)
        // Booleans are written as 1 or 0 and read back with any nonzero int counting as true.
        out.writeInt(if (isLive) { 1 } else { 0 })
        out.writeInt(betSelectionErrorCode)
        out.writeInt(if (isEligibleForMultiplus) { 1 } else { 0 })
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceBetsSelectionDto> = object : Parcelable.Creator<PlaceBetsSelectionDto> {

            // Arguments are read in write order, and !! throws if the parcel held a null string.
            override fun createFromParcel(parcel: Parcel) =
                PlaceBetsSelectionDto(parcel.readString()!!, parcel.readDouble(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<PlaceBetsSelectionDto>(size)
        }
    }

}
