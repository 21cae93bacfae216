/*
 * Holds an integer score for each of two contestants, read from JSON via Moshi and written to a
 * Parcel as two ints in contestant order.
 */
package com.jaldavex.androidsportmodule.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScoreDto(
    @Json(name = "contestant1")
    val contestant1: Int,

    @Json(name = "contestant2")
    val contestant2: Int
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(contestant1)
        out.writeInt(contestant2)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScoreDto> {
            override fun createFromParcel(parcel: Parcel): ScoreDto {
                // Both ints are read in write order; PeriodScoreDto relies on this two-int layout
                // when it embeds a score inline.
                return ScoreDto(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ScoreDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
