/*
 * Describes the score of one numbered period, with an integer period type and a nested ScoreDto.
 * The nested score is parcelled inline after the two ints rather than as a separate Parcelable
 * entry.
 */
package com.jaldavex.androidsportmodule.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodScoreDto(
    @Json(name = "periodIndex")
    val periodIndex: Int,

    @Json(name = "periodType")
    val periodType: Int,

    @Json(name = "score")
    val score: ScoreDto
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(periodIndex)
        out.writeInt(periodType)
        // Writes the score's two ints directly, with no class name or null marker, so score must
        // be non-null and the read side must call ScoreDto's creator at this same point.
        score.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PeriodScoreDto> {
            override fun createFromParcel(parcel: Parcel): PeriodScoreDto {
                return PeriodScoreDto(
                    parcel.readInt(),
                    parcel.readInt(),
                    ScoreDto.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PeriodScoreDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
